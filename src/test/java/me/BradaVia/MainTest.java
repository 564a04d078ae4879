/*
 * Runs the plug-in inside the stub server with scripted input lines and checks the printed output
 * for chat filtering, command blocking and the reload command with and without permission.
 */
package me.BradaVia;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	static String run(String lines, String... permissions) throws Exception {
		// Removing the saved config makes every run start from the bundled defaults, so the tests
		// do not depend on the order they run in.
		Files.deleteIfExists(Paths.get("plugins/CCT/config.yml"));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try { Bukkit.main(permissions); } finally { System.setOut(stdout); }
		// Drops each section sign and the character after it, so the expected strings hold only
		// plain text.
		return out.toString("UTF-8").replaceAll("\u00a7.", "");
	}

	@Test
	public void chat() throws Exception {
		assertEquals("[CCT] Word blocked\n".repeat(2) + "<Player> Badword ok\n", run("badword x badword\nBadword ok\n"));
	}

	@Test
	public void commands() throws Exception {
		assertEquals("[CCT] Word blocked\n[CCT] Command blocked\n", run("/MSG badword\n/msg bob badword\n/OP\n/op Bob\n"));
	}

	@Test
	public void reload() throws Exception {
		assertEquals("[CCT] /CCT Reload\n[CCT] No permission\n", run("/CCT\n/CCT reload\n"));
		assertEquals("[CCT] Reloaded\n", run("/CCT Reload\n", "CCT.reload"));
		assertTrue(new File("plugins/CCT/config.yml").exists());
	}
}
