import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Vector;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * Creates the settings and the screens on the first start and joins them. The titles come from
 * /data/titles.txt, and item n (counted from 1) from /data/n.txt.
 */
public final class BhsArabHajiUmrahTKIdanTKWMIDlet extends MIDlet {

	public Settings settings;

	public Vector titles = new Vector();

	public ContentsList contentsList;
	public PrefaceScreen prefaceScreen;
	public SettingsForm settingsForm;
	public RegistrationScreen registrationScreen;
	public GotoScreen gotoScreen;

	private MainMenu mainMenu;
	private TextPageScreen textPageScreen;

	protected void startApp() {
		// Called again after pauseApp: the screens already exist
		if (settings != null) {
			return;
		}
		settings = new Settings();

		Tokenizer tok = new Tokenizer(readText("/data/titles.txt"), "\n");
		while (tok.hasMoreTokens()) {
			titles.addElement(tok.nextToken());
		}

		mainMenu = new MainMenu(this, null);
		contentsList = new ContentsList(this, mainMenu);
		textPageScreen = new TextPageScreen(this, contentsList);
		prefaceScreen = new PrefaceScreen(this, mainMenu);
		settingsForm = new SettingsForm(this, mainMenu);
		registrationScreen = new RegistrationScreen(this, mainMenu);
		gotoScreen = new GotoScreen(this, contentsList);

		showMainMenu();
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
		settings.save();
	}

	public static Image loadIcon(String name) {
		try {
			return Image.createImage("/icons/" + name + ".png");
		} catch (Exception e) {
			return null;
		}
	}

	// A short hash of the serial number's characters, in base 36
	public static String generateCode(String serialNumber) {
		long hash = 17;
		for (int i = 0; i < serialNumber.length(); i++) {
			hash = (hash * 31 + serialNumber.charAt(i)) % 2176782336L;
		}
		return Long.toString(hash, 36);
	}

	public final void showScreen(Displayable screen) {
		Display.getDisplay(this).setCurrent(screen);
	}

	// Shown over the current screen, which comes back when the alert is dismissed
	public final void showAlert(String title, AlertType type, String text) {
		Alert alert = new Alert(title, text, null, type);
		alert.setTimeout(Alert.FOREVER);
		Display.getDisplay(this).setCurrent(alert, Display.getDisplay(this).getCurrent());
	}

	public final void showMainMenu() {
		mainMenu.populate();
		showScreen(mainMenu);
	}

	public final void showContents() {
		contentsList.refresh();
		showScreen(contentsList);
	}

	/**
	 * Shows the waiting page, then reads the item once that page is painted.
	 */
	public final void openItem(final String title, final int index, Displayable returnScreen) {
		textPageScreen.returnScreen = returnScreen;
		textPageScreen.showPage();
		showScreen(textPageScreen);
		Display.getDisplay(this).callSerially(new Runnable() {
			public void run() {
				String text = readText("/data/" + (index + 1) + ".txt");
				if (text == null) {
					textPageScreen.showMessage(title, "Isi tidak dapat dibaca.");
				} else {
					textPageScreen.showKeyValues(title, text);
				}
			}
		});
	}

	// A UTF-8 resource, or null when it cannot be read
	private String readText(String name) {
		try {
			InputStream in = getClass().getResourceAsStream(name);
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[512];
			int n;
			while ((n = in.read(buffer)) > 0) {
				bytes.write(buffer, 0, n);
			}
			in.close();
			return new String(bytes.toByteArray(), "UTF-8");
		} catch (Exception e) {
			return null;
		}
	}
}
