/*
 * Lets the user pick a text colour mode from one exclusive choice group. The chosen index (0 for
 * colour, 1 for black and white) is stored directly as settings.colorMode. loadSettings copies the
 * stored value into the control before the form is shown, OK saves the selection, and every
 * command returns to returnScreen.
 */
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public final class SettingsForm extends Form implements CommandListener {

	private Command okCommand = new Command("OK", Command.OK, 1);
	private Command cancelCommand = new Command("Batal", Command.BACK, 2);

	private ChoiceGroup colorChoice;
	
	private BhsArabHajiUmrahTKIdanTKWMIDlet midlet;
	private Displayable returnScreen;

	public SettingsForm(BhsArabHajiUmrahTKIdanTKWMIDlet midlet,
			Displayable returnScreen) {
		super("Pilihan");

		this.midlet = midlet;
		this.returnScreen = returnScreen;

		setCommandListener(this);
		addCommand(okCommand);
		addCommand(cancelCommand);

		String[] colorChoices = { "Berwarna", "Hitam-Putih" };

		colorChoice = new ChoiceGroup("Warna Teks Isi:",
				Choice.EXCLUSIVE, colorChoices, null);
		append(colorChoice);
	}
	
	public final void loadSettings() {
		// colorMode must be 0 or 1, the only indexes the group has, or setSelectedIndex throws.
		colorChoice.setSelectedIndex(midlet.settings.colorMode, true);
	}
	
	public final void commandAction(Command c, Displayable s) {
		if (c == okCommand) {
			// The index is stored as is; the text screens treat 1 as black and white and any other
			// value as colour.
			midlet.settings.colorMode = colorChoice.getSelectedIndex();
			midlet.settings.save();
		}
		// Cancel also returns here without saving, but the control keeps its changed selection
		// until loadSettings runs again.
		midlet.showScreen(returnScreen);
	}
}
