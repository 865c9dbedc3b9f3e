/*
 * Keeps a position in the text. hasMoreTokens skips delimiters and so moves the position;
 * nextToken calls it, then reads up to the next delimiter or the end. Empty tokens never come out:
 * "a&&b" with delimiter & gives "a" and "b".
 */
import java.util.NoSuchElementException;

/**
 * Splits text like java.util.StringTokenizer, which CLDC lacks: runs of delimiters are skipped.
 */
public final class Tokenizer {

	private String text;
	private String delimiters;
	private int position = 0;

	public Tokenizer(String text, String delimiters) {
		this.text = text;
		this.delimiters = delimiters;
	}

	public final boolean hasMoreTokens() {
		skipDelimiters();
		return position < text.length();
	}

	public final String nextToken() {
		if (!hasMoreTokens())
			throw new NoSuchElementException();
		int start = position;
		while (position < text.length() && delimiters.indexOf(text.charAt(position)) < 0)
			position++;
		return text.substring(start, position);
	}

	private void skipDelimiters() {
		while (position < text.length() && delimiters.indexOf(text.charAt(position)) >= 0)
			position++;
	}
}
