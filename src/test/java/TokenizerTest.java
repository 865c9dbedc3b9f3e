/*
 * Leading, doubled and trailing delimiters of both kinds are skipped, so only four tokens come
 * out, and a further nextToken throws NoSuchElementException.
 */
import static org.junit.Assert.*;

import java.util.NoSuchElementException;
import org.junit.Test;

public class TokenizerTest {

	@Test
	public void skipsRunsOfDelimitersAndGivesNoEmptyToken() {
		Tokenizer tok = new Tokenizer("\n\nSyukran&Terima kasih\n\n&a&&b\n", "\n&");
		String[] tokens = { "Syukran", "Terima kasih", "a", "b" };
		for (int i = 0; i < tokens.length; i++) {
			assertTrue(tok.hasMoreTokens());
			assertEquals(tokens[i], tok.nextToken());
		}
		assertFalse(tok.hasMoreTokens());
		try {
			tok.nextToken();
			fail();
		} catch (NoSuchElementException e) {
		}
	}
}
