/*
 * Shows the main menu of six fixed entries and routes each selection to another screen or action
 * of the midlet. A selection is matched by comparing the chosen label with menuItems. Opening the
 * contents first requires that the stored registration code matches one generated from the serial
 * number; otherwise the registration screen is shown. The remaining entries open settings, help,
 * an about alert or an external request, or end the application. populate must run after the
 * contents list exists, because it borrows that list's icon.
 */
import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

public final class MainMenu extends List implements CommandListener {

	private BhsArabHajiUmrahTKIdanTKWMIDlet midlet;
	
    /**
     * These strings are both the displayed labels and the keys matched in commandAction, so
     * editing one changes both at once.
     */
    private String[] menuItems = {
            "Daftar Isi", "Pilihan", "Bantuan",
            "Tentang", "Aplikasi Lainnya", "Keluar"
    };
    
    /**
     * Loaded once in the constructor and reused whenever populate appends the entries.
     */
    private Image optionIcon, helpIcon, aboutIcon, moreIcon, quitIcon;
    

    public MainMenu(BhsArabHajiUmrahTKIdanTKWMIDlet midlet,
			Displayable returnScreen) {
		super("Menu Utama", Choice.IMPLICIT);
		
        for (int n = 0; n < size(); n++) {
            this.delete(n);
        }
        
		this.optionIcon = BhsArabHajiUmrahTKIdanTKWMIDlet.loadIcon("option");
		this.helpIcon = BhsArabHajiUmrahTKIdanTKWMIDlet.loadIcon("help");
		this.aboutIcon = BhsArabHajiUmrahTKIdanTKWMIDlet.loadIcon("about");
		this.moreIcon = BhsArabHajiUmrahTKIdanTKWMIDlet.loadIcon("more");
		this.quitIcon = BhsArabHajiUmrahTKIdanTKWMIDlet.loadIcon("quit");
        
		this.midlet = midlet;

		setCommandListener(this);
	}
	
	public final void populate() {
		// Entries are appended only into an empty list, so calling populate again does not add a
		// second set.
		if (size() <= 0) {
	        this.append(menuItems[0], midlet.contentsList.fileIcon);
	        this.append(menuItems[1], optionIcon);
	        this.append(menuItems[2], helpIcon);
	        this.append(menuItems[3], aboutIcon);
	        this.append(menuItems[4], moreIcon);
	        this.append(menuItems[5], quitIcon);
		}
	}
	
	public final void commandAction(Command c, Displayable s) {
		if (c == List.SELECT_COMMAND) {
			int i = getSelectedIndex();
			
            if ((i < 0) || (i >= this.size())) {
                return;
            }
            
            // Dispatch goes by the label text rather than the position, so each branch depends on
            // the matching entry in menuItems.
            String label = this.getString(i);
            
            if (label.compareTo(menuItems[0]) == 0) {
                // The contents open only when the stored code matches the one derived from the serial number
                if (midlet.settings.registrationCode.toLowerCase().compareTo(BhsArabHajiUmrahTKIdanTKWMIDlet.generateCode(midlet.settings.serialNumber).toLowerCase()) == 0) {
                	midlet.showContents();
                } else {
                    // The registration screen is refreshed and scrolled to the top before it is
                    // shown, so it does not keep an older position.
                    midlet.registrationScreen.showPage();
                    midlet.registrationScreen.setScrollPosition(0);
                    midlet.showScreen(midlet.registrationScreen);
                }
            	
            } else if (label.compareTo(menuItems[1]) == 0) {
                // Reloading before showing discards any selection the form kept after an earlier
                // cancel, so it matches the stored mode.
                midlet.settingsForm.loadSettings();
                midlet.showScreen(midlet.settingsForm);
            } else if (label.compareTo(menuItems[2]) == 0) {
                // Rebuilding on every visit applies the current colour mode, and setting
                // returnScreen makes OK come back to this menu.
                midlet.prefaceScreen.buildContent();
                midlet.prefaceScreen.returnScreen = this;
                midlet.showScreen(midlet.prefaceScreen);
            } else if (label.compareTo(menuItems[3]) == 0) {
            	
                // The version shown is read at run time from the MIDlet-Version application
                // property rather than fixed in code.
                midlet.showAlert("Tentang", AlertType.INFO, "Nomor Urut: " + midlet.settings.serialNumber + "\n\nBahasa Arab untuk Jamaah Haji, Umrah, TKI dan TKW\nVersi " + midlet.getAppProperty("MIDlet-Version") + "\nDibuat oleh Rahmat Hidayat\nPenyusun Andi Pratama\nHak Cipta " + "\u00A9" +" 2008-2014 Contohsoft");

            } else if (label.compareTo(menuItems[4]) == 0) {
            	
                try {
                    // platformRequest throws ConnectionNotFoundException when the device cannot
                    // handle the request; any other exception gets the same message.
                    midlet.platformRequest("http://wap.contohsoft.example");
                } catch (ConnectionNotFoundException cnfe) {
                    midlet.showAlert("Akses WAP", AlertType.INFO, "Butuh koneksi GPRS untuk akses WAP.");
                } catch (Exception e) {
                    midlet.showAlert("Akses WAP", AlertType.INFO, "Butuh koneksi GPRS untuk akses WAP.");
                }
                
            } else if (label.compareTo(menuItems[5]) == 0) {
            	
                // Under MIDP, notifyDestroyed does not make the platform call destroyApp, so
                // cleanup is invoked explicitly before it.
                midlet.destroyApp(true);
                midlet.notifyDestroyed();
                
            }
		}
	}
}
