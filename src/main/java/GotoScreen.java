import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

/**
 * Moves the contents highlight to the item number typed. Like Pertama and Terakhir it neither
 * opens the item nor changes lastIndex.
 */
public final class GotoScreen extends TextBox implements CommandListener {

	private Command okCommand = new Command("OK", Command.OK, 1);
	private Command cancelCommand = new Command("Batal", Command.BACK, 2);

	private BhsArabHajiUmrahTKIdanTKWMIDlet midlet;
	private Displayable returnScreen;

	public GotoScreen(BhsArabHajiUmrahTKIdanTKWMIDlet midlet,
			Displayable returnScreen) {
		super("Pindah ke...", "", 4, TextField.NUMERIC);

		this.midlet = midlet;
		this.returnScreen = returnScreen;

		setCommandListener(this);
		addCommand(okCommand);
		addCommand(cancelCommand);
	}

	public final void commandAction(Command c, Displayable s) {
		if (c == okCommand) {
			int n = 0;
			try {
				n = Integer.parseInt(getString());
			} catch (NumberFormatException e) {
			}
			// The box stays until a number of the list is given
			if ((n < 1) || (n > midlet.contentsList.size())) {
				midlet.showAlert("Pindah ke...", AlertType.WARNING, "Masukkan nomor 1 sampai " + midlet.contentsList.size() + ".");
				return;
			}
			midlet.contentsList.setSelectedIndex(n - 1, true);
		}
		midlet.showScreen(returnScreen);
	}
}
