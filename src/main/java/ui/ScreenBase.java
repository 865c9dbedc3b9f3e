package ui;

import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A scrolling screen of coloured, word-wrapped text. Text is wrapped when it is added.
 */
public abstract class ScreenBase extends Canvas {

	// One wrapped line piece, drawn at x, y of the whole text
	private static final class Piece {
		String text;
		Font font;
		int color, x, y;
	}

	private Vector pieces = new Vector();

	// Pen position, and the height of the line being filled (0 while it is empty)
	private int x = 0, y = 0, lineHeight = 0;

	private int anchor = 0, scrollStep = 1, scrollPosition = 0, updates = 0;

	private PageNavigator navigator;

	public ScreenBase(String title) {
		setTitle(title);
	}

	public final void setAnchor(int anchor) {
		this.anchor = anchor;
	}

	public final void setScrollMode(int scrollStep) {
		this.scrollStep = scrollStep;
	}

	public final void setNavigator(PageNavigator navigator) {
		this.navigator = navigator;
	}

	/**
	 * Words wrap at the width between the anchors; a \n ends the line.
	 */
	public final void addText(String text, int color, int style, int index) {
		Font font = Font.getFont(Font.FACE_SYSTEM, style, Font.SIZE_MEDIUM);
		int width = getWidth() - 2 * anchor;
		int i = 0;
		while (i < text.length()) {
			if (text.charAt(i) == '\n') {
				doBreak(index);
				i++;
				continue;
			}
			// A word keeps the spaces that follow it
			int end = i + 1;
			while (end < text.length() && " \n".indexOf(text.charAt(end)) < 0)
				end++;
			while (end < text.length() && text.charAt(end) == ' ')
				end++;
			String word = text.substring(i, end);
			int wordWidth = font.stringWidth(word);
			if (x > 0 && x + font.stringWidth(word.trim()) > width) {
				doBreak(index);
			}
			Piece piece = new Piece();
			piece.text = word;
			piece.font = font;
			piece.color = color;
			piece.x = x;
			piece.y = y;
			pieces.addElement(piece);
			x += wordWidth;
			lineHeight = Math.max(lineHeight, font.getHeight());
			i = end;
		}
	}

	public final void doBreak(int index) {
		if (lineHeight == 0)
			lineHeight = Font.getDefaultFont().getHeight();
		y += lineHeight;
		x = 0;
		lineHeight = 0;
	}

	public final void clear() {
		pieces.removeAllElements();
		x = y = lineHeight = 0;
		setScrollPosition(0);
	}

	public final void beginUpdate() {
		updates++;
	}

	public final void endUpdate() {
		updates--;
		if (updates == 0)
			repaint();
	}

	public final int getScrollPosition() {
		return scrollPosition;
	}

	// Kept between the top and the last screenful
	public final void setScrollPosition(int position) {
		scrollPosition = Math.max(0, Math.min(position, y + lineHeight - getHeight()));
		if (updates == 0)
			repaint();
	}

	protected void keyPressed(int keyCode) {
		int action = getGameAction(keyCode);
		if (action == UP) {
			setScrollPosition(scrollPosition - scrollStep);
		} else if (action == DOWN) {
			setScrollPosition(scrollPosition + scrollStep);
		} else {
			navigator.onKeyEvent(keyCode);
		}
	}

	protected void paint(Graphics g) {
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, getWidth(), getHeight());
		for (int i = 0; i < pieces.size(); i++) {
			Piece piece = (Piece) pieces.elementAt(i);
			g.setFont(piece.font);
			g.setColor(piece.color);
			g.drawString(piece.text, anchor + piece.x, piece.y - scrollPosition, Graphics.TOP | Graphics.LEFT);
		}
	}
}
