/*
 * Drives the Mineball plug-in end to end: each test gets a new StandInServer, which reads
 * plugin.yml and enables the plug-in, while System.out is redirected into a buffer so every line
 * printed by the server, world, console and players can be checked. run feeds action lines to the
 * server and returns only what they printed, and kept finds, by player name, the mob held for that
 * player in the static Mineball.entitylist. restoreOut puts the real stream back after each test.
 */
package de.mivetec.Mineball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.standin.StandInServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs the plug-in in the stand-in server as its start does: plugin.yml read, the plug-in
 * enabled, and each action fired as an event.
 */
public class MineballTest {

	private static final String PREFIX = "§7[§ePokeball§7] §e";

	private final PrintStream systemOut = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private StandInServer server;
	private JavaPlugin plugin;

	@Before
	public void enable() throws Exception {
		// The map is static, so without this a mob caught in one test would remain in the next.
		Mineball.entitylist.clear();
		// Autoflush and UTF-8 must match the decoding in run and in the enable test, or the
		// non-ASCII characters of PREFIX would not compare equal.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new StandInServer();
		plugin = server.loadPlugin();
	}

	@After
	public void restoreOut() {
		System.setOut(systemOut);
	}

	/** Runs the lines and returns what they printed. */
	private String run(String... lines) throws Exception {
		// Drops the enable messages and the output of earlier runs, so the result holds only these
		// lines.
		out.reset();
		for (String line : lines) {
			server.run(line);
		}
		return out.toString("UTF-8");
	}

	private String kept(String player) {
		// Scans by name because the keys are player objects made by the server, which equal only
		// themselves; null means nothing is kept.
		for (Player p : Mineball.entitylist.keySet()) {
			if (p.getName().equals(player)) {
				return Mineball.entitylist.get(p).getName();
			}
		}
		return null;
	}

	@Test
	public void enableAnnouncesAndRegistersTheMineball() throws Exception {
		// Read without run, since the buffer still holds what enabling printed.
		String printed = out.toString("UTF-8");
		assertTrue(printed.contains("[Console] §4[Pokeball] §ewurde gestartet!\n[Console] §4Developer: §eSampleAuthor\n[Console] §4Version: §e1.0\n"));
		assertTrue(printed.contains("[Server] Recipe added: [SCS, SDS, SSS] {S=STONE, C=CHEST, D=DIAMOND} -> MOB_SPAWNER '§4§lMineball' "
				+ "[§eOn the right click on,, §ean animal to catch it, §eLink click around,, §eit to spawnen.]"));
		assertSame(plugin, Mineball.getInstance());
	}

	@Test
	public void captureTakesTheMobAndKeepsIt() throws Exception {
		String printed = run("steve hold mineball", "steve right PIG");
		assertTrue(printed.contains("[World] Pig removed\n[steve] " + PREFIX + "You cache a Pig!\n"));
		assertEquals("Pig", kept("steve"));
	}

	@Test
	public void captureRemovesAWitherSkull() throws Exception {
		String printed = run("steve hold mineball", "steve right WITHER_SKULL");
		assertTrue(printed.contains("[World] WitherSkull removed\n[steve] " + PREFIX + "You cache a WitherSkull!\n"));
		assertTrue(run("steve left air").contains("[World] WITHER_SKULL spawned at (0.0, 64.0, 0.0)\n[steve] " + PREFIX + "You spawned a §bWitherSkull§e!\n"));
	}

	@Test
	public void releaseSpawnsTheKeptTypeAtThePlayer() throws Exception {
		run("steve hold mineball", "steve right ENDERMAN");
		String printed = run("steve left block");
		assertTrue(printed.contains("[World] ENDERMAN spawned at (0.0, 64.0, 0.0)\n[steve] " + PREFIX + "You spawned a §bEnderman§e!\n"));
		assertTrue(Mineball.entitylist.isEmpty());
	}

	@Test
	public void captureNeedsAMineballAndAFreeSlot() throws Exception {
		// steve is new, so the join line comes first; the pig spawns two blocks along x from him,
		// and without a mineball nothing else is printed.
		assertEquals("[Server] steve joined at (0.0, 64.0, 0.0)\n[World] PIG spawned at (2.0, 64.0, 0.0)\n",
				run("steve hold nothing", "steve right PIG"));
		assertEquals("[World] PIG spawned at (2.0, 64.0, 0.0)\n", run("steve hold STONE", "steve right PIG"));
		assertTrue(Mineball.entitylist.isEmpty());
		run("steve hold mineball", "steve right COW");
		String printed = run("steve right PIG");
		assertTrue(printed.contains("[steve] " + PREFIX + "You have a Entity!\n"));
		assertFalse(printed.contains("removed"));
		assertEquals("Cow", kept("steve"));
	}

	@Test
	public void releaseNeedsALeftClickWithAMineballAndAnEntry() throws Exception {
		assertTrue(run("steve hold mineball", "steve left air").contains("[steve] " + PREFIX + "You dont have a Entity!\n"));
		run("steve right SHEEP");
		// Empty because steve has joined already and none of these actions is a left click while
		// holding a mineball.
		assertEquals("", run("steve right air", "steve hold STONE", "steve left air", "steve hold nothing", "steve left block"));
		assertEquals("Sheep", kept("steve"));
	}

	@Test
	public void eachPlayerKeepsHisOwnMob() throws Exception {
		run("steve hold mineball", "steve right PIG", "alex hold mineball", "alex right COW");
		// alex joined second, at x = 10 × 1 player already present, so the cow is released at
		// (10.0, 64.0, 0.0).
		assertTrue(run("alex left air").contains("[World] COW spawned at (10.0, 64.0, 0.0)\n[alex] " + PREFIX + "You spawned a §bCow§e!\n"));
		assertEquals("Pig", kept("steve"));
		assertEquals(null, kept("alex"));
	}
}
