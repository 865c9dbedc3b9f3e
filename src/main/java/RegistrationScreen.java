/*
 * Draws a page that says the app is unregistered and shows the serial number, using ScreenBase's
 * addText and doBreak between beginUpdate and endUpdate so the page repaints once. Daftar opens a
 * text box holding the saved code. OK stores and saves the typed code, then compares it, ignoring
 * case, with generateCode of the serial number. A match shows the contents; otherwise an error
 * alert appears over the box. Batal returns to this page, and Kembali returns to returnScreen.
 */
import ui.PageNavigator;
import ui.ScreenBase;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

/**
 * Shown by Daftar Isi while the saved code does not match the serial number. Daftar asks for the
 * code; a matching one opens the contents.
 */
public final class RegistrationScreen extends ScreenBase implements PageNavigator, CommandListener {

	private BhsArabHajiUmrahTKIdanTKWMIDlet midlet;

	private Command backCommand = new Command("Kembali", Command.BACK, 1);
	private Command registerCommand = new Command("Daftar", Command.SCREEN, 2);
	private Command okCommand = new Command("OK", Command.OK, 1);
	private Command cancelCommand = new Command("Batal", Command.BACK, 2);

	private TextBox codeBox = new TextBox("Kode Registrasi", "", 20, TextField.ANY);

	private Displayable returnScreen;

	RegistrationScreen(BhsArabHajiUmrahTKIdanTKWMIDlet midlet,
			Displayable returnScreen) {
		super(null);

		// Leaves a 3-pixel gap at each side: ScreenBase wraps at the width minus twice the anchor
		// and draws each piece at anchor plus its x.
		this.setAnchor(3);
		// Each Up or Down key scrolls by 8 pixels.
		this.setScrollMode(8);
		// ScreenBase sends every key other than Up and Down to the navigator without a null check,
		// so one must be set.
		this.setNavigator(this);

		this.midlet = midlet;
		this.returnScreen = returnScreen;

		setCommandListener(this);
		addCommand(backCommand);
		addCommand(registerCommand);

		codeBox.setCommandListener(this);
		codeBox.addCommand(okCommand);
		codeBox.addCommand(cancelCommand);
	}

	public final void onKeyEvent(int keyCode) {
	}

	/**
	 * Rebuilds the page from the current colour mode and serial number, so it must be called again
	 * after either changes.
	 */
	public final void showPage() {
		beginUpdate();
		clear();

		int textColor = 0x008000;
		// Colour mode 1 gives black text; any other value keeps green.
		if (midlet.settings.colorMode == 1)
			textColor = 0x000000;

		addText("Aplikasi ini belum terdaftar.\n", textColor, Font.STYLE_PLAIN, 0);
		// The text's own \n has already ended the line, so this break finds lineHeight 0 and adds
		// an empty line of the default font height between paragraphs.
		doBreak(0);
		addText("Nomor Urut: " + midlet.settings.serialNumber + "\n", textColor, Font.STYLE_BOLD, 1);
		doBreak(1);
		addText("Masukkan kode registrasi untuk nomor urut ini dengan perintah Daftar.\n", textColor, Font.STYLE_PLAIN, 2);
		doBreak(2);

		endUpdate();
	}

	public final void commandAction(Command c, Displayable d) {
		if (c == backCommand) {
			midlet.showScreen(returnScreen);
		} else if (c == registerCommand) {
			// Shows the last saved code, even a wrong one, so the user can edit it.
			codeBox.setString(midlet.settings.registrationCode);
			midlet.showScreen(codeBox);
		} else if (c == okCommand) {
			// Saved even when wrong; the box stays for another try
			midlet.settings.registrationCode = codeBox.getString();
			midlet.settings.save();
			// Lower-casing both sides lets "1A2B" match "1a2b"; an empty code never matches,
			// because Long.toString always returns at least one digit.
			if (midlet.settings.registrationCode.toLowerCase().compareTo(BhsArabHajiUmrahTKIdanTKWMIDlet.generateCode(midlet.settings.serialNumber).toLowerCase()) == 0) {
				midlet.showContents();
			} else {
				// showAlert returns to the current screen, the code box, when the alert is
				// dismissed.
				midlet.showAlert("Registrasi", AlertType.ERROR, "Kode registrasi salah.");
			}
		} else if (c == cancelCommand) {
			// Returns to this page, not to returnScreen.
			midlet.showScreen(this);
		}
	}
}
