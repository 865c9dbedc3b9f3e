/*
 * Shows the table of contents as a selectable list of titles taken from midlet.titles. The current
 * item is kept in midlet.settings.lastIndex and saved each time an item is opened. refresh fills
 * the list once and re-highlights that index. selectNext and selectPrevious step through the list
 * with wrap-around, and TextPageScreen uses them for its next and previous actions. The items are
 * opened through midlet.openItem with this list as the screen to return to.
 */
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

public final class ContentsList extends List implements CommandListener {

	private Command menuCommand = new Command("Menu Utama", Command.BACK, 1);
	private Command firstCommand = new Command("Pertama", Command.SCREEN, 2);
	private Command lastCommand = new Command("Terakhir", Command.SCREEN, 3);
	private Command moveCommand = new Command("Pindah ke...", Command.SCREEN, 4);

	/**
	 * Shared application object; its settings and titles fields are read and written directly by
	 * this class.
	 */
	private BhsArabHajiUmrahTKIdanTKWMIDlet midlet;

	/**
	 * Public so MainMenu.populate can reuse the same icon for its contents entry; that requires
	 * midlet.contentsList to be built before the menu is populated.
	 */
	public Image fileIcon;
	
	public ContentsList(BhsArabHajiUmrahTKIdanTKWMIDlet midlet,
			Displayable returnScreen) {
		super("Daftar Isi", Choice.IMPLICIT);
		
		for (int n = 0; n < size(); n++) {
			this.delete(n);
        }
		
		this.fileIcon = BhsArabHajiUmrahTKIdanTKWMIDlet.loadIcon("file");

		this.midlet = midlet;

		setCommandListener(this);
		addCommand(menuCommand);
		addCommand(firstCommand);
		addCommand(lastCommand);
		addCommand(moveCommand);
	}
	
	public final void refresh() {
		// Titles are appended only while the list is empty, so repeated refresh calls never
		// duplicate entries, but titles added to midlet.titles later are not picked up.
		if (size() <= 0) {
			for (int i=0; i < midlet.titles.size(); i++) {
				this.append((String) midlet.titles.elementAt(i), fileIcon);
			}
		}
		// The stored lastIndex must lie within 0..size()-1, or List.setSelectedIndex throws
		// IndexOutOfBoundsException.
		this.setSelectedIndex(midlet.settings.lastIndex, true);
	}
	
	// Wraps around to the first item after the last one
	public final void selectNext() {
		// With 10 items and lastIndex 9, i becomes 10, which is not below size(), so it wraps to
		// 0.
		int i = midlet.settings.lastIndex + 1;
		if (i >= this.size()) i = 0;
		midlet.settings.lastIndex = i;
		midlet.settings.save();
		this.setSelectedIndex(midlet.settings.lastIndex, true);
		// Both the title and its index are passed, so the opened screen and the saved position
		// refer to the same item.
		midlet.openItem(this.getString(i), i, this);
	}
	
	// Wraps around to the last item before the first one
	public final void selectPrevious() {
		// With lastIndex 0, i becomes -1 and wraps to size()-1, the last title.
		int i = midlet.settings.lastIndex - 1;
		if (i < 0) i = this.size() - 1;
		midlet.settings.lastIndex = i;
		midlet.settings.save();
		this.setSelectedIndex(midlet.settings.lastIndex, true);
		midlet.openItem(this.getString(i), i, this);
	}

	public final void commandAction(Command c, Displayable s) {
		if (c == List.SELECT_COMMAND) {
			int i = getSelectedIndex();
			
            // getSelectedIndex returns -1 when the list has no items, so opening is skipped in
            // that case.
            if ((i < 0) || (i >= this.size())) {
                return;
            }
            
            midlet.settings.lastIndex = i;
            midlet.settings.save();
            midlet.openItem(this.getString(i), i, this);

		} else if (c == menuCommand) {
			midlet.showMainMenu();
		} else if (c == firstCommand) {
			// First and Last only move the highlight; unlike selection, they neither save
			// lastIndex nor open anything.
			this.setSelectedIndex(0, true);
		} else if (c == lastCommand) {
			this.setSelectedIndex(this.size() - 1, true);
		} else if (c == moveCommand) {
			midlet.showScreen(midlet.gotoScreen);
		}
	}
}
