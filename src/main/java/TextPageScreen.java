/*
 * Shows one contents item on a ScreenBase canvas and switches between two command sets. showPage
 * resets the screen to a waiting message with only Cancel. showMessage or showKeyValues then fill
 * in a heading and body and swap in Close, Next and Previous. Next, Previous and the left and
 * right keys call contentsList.selectPrevious or selectNext, which save the new position and open
 * that item through the midlet.
 */
import ui.PageNavigator;
import ui.ScreenBase;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;

public final class TextPageScreen extends ScreenBase implements PageNavigator,
		CommandListener {

	private int pageIndex = 0;

	private BhsArabHajiUmrahTKIdanTKWMIDlet midlet;

	private Command closeCommand = new Command("Tutup", Command.BACK, 1);
	private Command cancelCommand = new Command("Batal", Command.BACK, 1);
	private Command nextCommand = new Command("Berikutnya", Command.SCREEN, 2);
	private Command prevCommand = new Command("Sebelumnya", Command.SCREEN, 3);

	// 1: waiting (cancel only), 2: page shown (close/next/previous)
	private char state = 0;

	public Displayable returnScreen;

	TextPageScreen(BhsArabHajiUmrahTKIdanTKWMIDlet midlet,
			Displayable returnScreen) {
		super(null);

		this.setAnchor(3);
		this.setScrollMode(8);
		this.setNavigator(this);

		this.midlet = midlet;
		this.returnScreen = returnScreen;

		setCommandListener(this);
		state = 1;
		addCommand(cancelCommand);
	}

	@Override
	public final void onKeyEvent(int keyCode) {
		// Left and right game keys step backward and forward through the contents, wrapping at
		// both ends.
		if (getGameAction(keyCode) == Canvas.LEFT) {
			midlet.contentsList.selectPrevious();
		} else if (getGameAction(keyCode) == Canvas.RIGHT) {
			midlet.contentsList.selectNext();
		}
	}

	public final void showPage() {
		// The page commands are swapped back for Cancel only when leaving the shown state, so
		// Cancel is not added twice.
		if (state == 2) {
			removeCommand(closeCommand);
			removeCommand(nextCommand);
			removeCommand(prevCommand);
			state = 1;
			addCommand(cancelCommand);
		}
		beginUpdate();

		// The current scroll position is read before clear and restored afterwards, so the waiting
		// text keeps it.
		int scrollPosition = getScrollPosition();

		// Hapus semua data di screen
		clear();

		pageIndex = 0;

		int textColor = 0x008000;
		if (midlet.settings.colorMode == 1)
			textColor = 0x000000;

		addText("Tunggu sebentar...", textColor, Font.STYLE_PLAIN,
				pageIndex);
		doBreak(pageIndex);
		pageIndex++;

		setScrollPosition(scrollPosition);
		endUpdate();
	}

	public final void showMessage(String title, String message) {
		clear();
		pageIndex = 0;

		// The heading takes index 0 and advances pageIndex, so the message body goes under index
		// 1.
		addHeading(title);

		beginUpdate();
		int textColor = 0x008000;
		if (midlet.settings.colorMode == 1)
			textColor = 0x000000;

		addText(message, textColor, Font.STYLE_PLAIN, pageIndex);
		doBreak(pageIndex);
		pageIndex++;
		doBreak(pageIndex);

		setScrollPosition(0);
		endUpdate();

		removeCommand(cancelCommand);
		state = 2;
		addCommand(closeCommand);
		addCommand(nextCommand);
		addCommand(prevCommand);
	}

	// Each line of values is "key&value"
	public final void showKeyValues(String title, String values) {
		clear();
		pageIndex = 0;

		addHeading(title);

		// Example: "kata&arti\nsatu&dua" gives two records; each shows the part before '&' in bold
		// with a colon added, then the part after it, and advances pageIndex once.
		Tokenizer tokRecs = new Tokenizer(values, "\n");
		while (tokRecs.hasMoreTokens()) {
			String r = tokRecs.nextToken();
			Tokenizer tok = new Tokenizer(r, "&");

			String key = tok.nextToken() + ":";
			String value = tok.nextToken();

			beginUpdate();
			int keyColor = 0xFF8040;
			int valueColor = 0x008000;
			if (midlet.settings.colorMode == 1) {
				keyColor = 0x000000;
				valueColor = 0x000000;
			}

			addText(key, keyColor, Font.STYLE_BOLD, pageIndex);
			doBreak(pageIndex);
			addText(value, valueColor, Font.STYLE_PLAIN, pageIndex);
			doBreak(pageIndex);
			pageIndex++;
			doBreak(pageIndex);

			setScrollPosition(0);
			endUpdate();
		}

		removeCommand(cancelCommand);
		state = 2;
		addCommand(closeCommand);
		addCommand(nextCommand);
		addCommand(prevCommand);
	}

	/**
	 * It uses the current pageIndex, which is 0 right after clear, then advances it so the body
	 * starts under a new index.
	 */
	private void addHeading(String title) {
		beginUpdate();
		int headingColor = 0xFF8040;
		if (midlet.settings.colorMode == 1) {
			headingColor = 0x000000;
		}
		addText(title, headingColor, Font.STYLE_BOLD, pageIndex);
		doBreak(pageIndex);
		pageIndex++;
		doBreak(pageIndex);
		setScrollPosition(0);
		endUpdate();
	}

	public final void commandAction(Command c, Displayable d) {
		// Close and Cancel both return to the stored screen; only the state in which each appears
		// differs.
		if (c == closeCommand) {
			midlet.showScreen(returnScreen);
		} else if (c == cancelCommand) {
			midlet.showScreen(returnScreen);
		} else if (c == nextCommand) {
			midlet.contentsList.selectNext();
		} else if (c == prevCommand) {
			midlet.contentsList.selectPrevious();
		}
	}
}
