/*
 * Checks the plug-in end to end: run feeds a scripted list of console lines to org.bukkit.Server
 * and returns everything printed, and assertGiant looks for the three lines a spawned, named and
 * equipped giant produces. A giant's number is its 1-based spawn order, so any earlier spawn
 * shifts it.
 */
package com.yahoo.packardriley.plugins.bunyanplugin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class BunyanPluginTest {

	/** Types the lines into the stand-in server with this plug-in; returns what it printed, without colour codes. */
	static String run(String... lines) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes("UTF-8")));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			Server.main(new String[] { "target/classes" });
		} finally {
			System.setOut(console);
		}
		return printed.toString("UTF-8").replaceAll("\u00a7.", "");
	}

	static void assertGiant(String out, int id) {
		assertTrue(out, out.contains("GIANT #" + id + " custom name Paul Bunyan"));
		assertTrue(out, out.contains("GIANT #" + id + " helmet SKULL_ITEM:3 x1 owner Ann"));
		assertTrue(out, out.contains("GIANT #" + id + " hand IRON_AXE:0 x1 {FIRE_ASPECT=1}"));
	}

	@Test
	public void firstJoinSpawnsAnEquippedGiantAndALaterJoinNone() throws Exception {
		String out = run("join Ann", "join Ann");
		assertGiant(out, 1);
		// The repeat join is marked as played before, so no second giant may appear.
		assertFalse(out, out.contains("GIANT #2"));
	}

	@Test
	public void bspawnByAnOpSpawnsTheSameGiant() throws Exception {
		// Giant #2 because Ann's first join already spawned #1.
		assertGiant(run("join Ann", "op Ann", "Ann /bspawn"), 2);
	}

	@Test
	public void bbroadcastByAnOpBroadcastsAsPaulBunyan() throws Exception {
		String out = run("join Ann", "op Ann", "Ann /bbroadcast hi all");
		assertTrue(out, out.contains("[broadcast] <Paul Bunyan> hi all \n"));
	}

	@Test
	public void commandsWithoutPermissionDoNothing() throws Exception {
		String out = run("join Ann", "Ann /bspawn", "Ann /bbroadcast hi");
		// Ending on the first giant's hand line proves neither command printed anything after the
		// join.
		assertTrue(out, out.endsWith("GIANT #1 hand IRON_AXE:0 x1 {FIRE_ASPECT=1}\n"));
	}

	@Test
	public void onlyAHitGiantPlaysHurt() throws Exception {
		// hit 2 hits the golem, which must add nothing after its spawn line; hit 1 hits the giant,
		// whose HURT sound must come last.
		String out = run("spawn GIANT", "spawn IRON_GOLEM", "hit 2", "hit 1");
		assertTrue(out, out.endsWith("IRON_GOLEM #2 at (0, 64, 0)\nsound HURT at (0, 64, 0), volume 1.0, pitch 2.0\n"));
	}
}
