/*
 * Runs the plug-in end to end by scripting console lines for org.bukkit.Server and checking the
 * printed text, covering enabling, side choice, character reset, joins, death and ghosts, mana and
 * the golem's bread trade. run captures one whole server run per call, so a test that calls it
 * twice gets two fresh servers; has needs every given line to appear, and count tallies how often
 * one does.
 */
package com.yahoo.packardriley.plugins.wowmc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.regex.Pattern;

import org.bukkit.Server;
import org.junit.Test;

public class WowMCTest {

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

	static void has(String out, String... lines) {
		for (String line : lines)
			assertTrue(out, out.contains(line));
	}

	/**
	 * Splitting with limit -1 keeps trailing empty pieces, so there is always one more piece than
	 * matches: 'x a x' split on 'x' gives ['', ' a ', ''], so 2; Pattern.quote makes brackets and
	 * dots literal.
	 */
	static int count(String out, String line) {
		return out.split(Pattern.quote(line), -1).length - 1;
	}

	@Test
	public void enablingSavesConfigAndSetsBothTeams() throws Exception {
		File config = new File("plugins/WowMC/config.yml");
		// Deleted first, so the exists check proves this run wrote it.
		config.delete();
		has(run(), "team Alliance prefix [Alliance]", "team Horde prefix [Horde]", "Alliance friendly fire false", "Horde friendly fire false");
		assertTrue(config.exists());
	}

	@Test
	public void sideGivesTheTeamItsEffectsAndMessages() throws Exception {
		has(run("join Ann", "Ann /side alliance"), "team Alliance adds Ann", "Ann sees scoreboard with teams", "Ann effect REGENERATION for 2147483647 ticks, amplifier 1",
				"Ann effect SATURATION", "You have chosen to become one of the Alliance!", "ALLIANCE_INFO");
		has(run("join Ann", "Ann /side Horde"), "team Horde adds Ann", "Ann sees scoreboard with teams", "Ann effect INCREASE_DAMAGE", "Ann effect SLOW",
				"You have chosen to become one of the Horde!", "HORDE_INFO");
	}

	@Test
	public void newCharacterYesResetsAndLetsTheSideBeChosenAgain() throws Exception {
		has(run("join Ann", "Ann /side horde", "Ann /newcharacter yes", "Ann /side alliance"),
				"Ann inventory []", "Ann teleported to (0, 64, 0)", "You have reset your account!", "team Alliance adds Ann");
	}

	@Test
	public void bareSideDoesNothingAndChoosingAgainNeedsYes() throws Exception {
		// Equal to a bare join's output, so /side with no argument printed nothing.
		assertEquals(run("join Ann"), run("join Ann", "Ann /side"));
		String out = run("join Ann", "Ann /side horde", "Ann /newcharacter", "Ann /side alliance");
		has(out, "Type '/newcharacter yes' to continue.", "[to Ann] You are on the Horde");
		assertFalse(out, out.contains("Ann inventory []") || out.contains("team Alliance adds"));
	}

	@Test
	public void firstJoinGivesTheSmiteBookAndALaterJoinWelcomesBack() throws Exception {
		String out = run("join Ann", "join Ann");
		has(out, "Ann inventory [BOOK:0 x1 'Smite[Spell]']", "FIRST: Type '/NewCharacter");
		// The first-join hint must come once, from the first join only.
		assertEquals(1, count(out, "FIRST: Type"));
		assertTrue(out, out.endsWith("Ann joined\n[to Ann] Welcome back!\n"));
	}

	@Test
	public void deathRefillsManaAndAGhostsClickIsFree() throws Exception {
		String out = run("join Bob", "join Ann", "Ann click", "Ann die", "Ann click", "Ann click");
		has(out, "[broadcast] Ann has died!", "Your mana has refilled.", "You are no longer a ghost!", "Ann allow flight false", "Ann shown to Bob",
				"Ann inventory [BOOK:0 x1 'Smite[Spell]']");
		// Three clicks give only two strikes and two 'Mana: 9' lines, so one click costs and
		// strikes nothing, and the second 'Mana: 9' needs mana refilled after the death.
		assertEquals(2, count(out, "Mana: 9"));
		assertEquals(2, count(out, "lightning"));
	}

	@Test
	public void ghostManaAndQuestAreEachPlayersOwn() throws Exception {
		String out = run("join Ann", "join Bob", "spawn IRON_GOLEM", "Ann rightclick 1", "Bob rightclick 1", "Bob click", "Ann die", "Bob click", "Ann click");
		// One greeting per player shows each has a quest of their own, and Bob's 'Mana: 8' after
		// two clicks shows Ann's death left his mana alone.
		assertEquals(2, count(out, "My name is Golem"));
		has(out, "[to Bob] Mana: 8", "[to Ann] You are no longer a ghost!");
	}

	@Test
	public void respawnMakesAGhostHoldingTheRespawnBook() throws Exception {
		has(run("join Bob", "join Ann", "Ann die"), "Ann effect CONFUSION for 500 ticks, amplifier 1", "Ann allow flight true",
				"Ann hidden from Bob", "You are now a ghost!", "Ann inventory [BOOK:0 x1 'Respawn[Tool]']");
	}

	@Test
	public void smiteClickStrikesLightningForOneMana() throws Exception {
		// y=63 is the ground block under the spawn point that Player.getTargetBlock returns.
		has(run("join Ann", "Ann click"), "lightning at (0, 63, 0)", "[to Ann] Mana: 9");
	}

	@Test
	public void clicksWithoutManaFizzleUntilTheSixthRefills() throws Exception {
		String[] lines = new String[18];
		Arrays.fill(lines, "Ann click");
		// lines[0] becomes the join, leaving 17 clicks; the counts below split them into 6 fizzles
		// and 11 strikes, 6 + 11 = 17.
		lines[0] = "join Ann";
		String out = run(lines);
		assertEquals(6, count(out, "sound FIZZ"));
		assertEquals(6, count(out, "Not enough mana!"));
		assertEquals(11, count(out, "lightning"));
	}

	@Test
	public void golemTakesThreeBreadForTenIronThenStartsAgain() throws Exception {
		String click = "Ann rightclick 1";
		String out = run("join Ann", "spawn IRON_GOLEM", "Ann give BREAD 5", click, click, click, click, click);
		// Five bread minus one batch of three leaves two, and the ten named ingots come from that
		// batch.
		has(out, "My name is Golem", "Ann inventory [BOOK:0 x1 'Smite[Spell]', BREAD:0 x2, IRON_INGOT:0 x10 'Golem's Iron']", "Hey, again!");
		assertEquals(2, count(out, "[Golem] Great!"));
		// With only two bread the golem must complain and give no iron.
		out = run("join Ann", "spawn IRON_GOLEM", "Ann give BREAD 2", click, click, click);
		has(out, "Did you forget to bring me my bread?");
		assertFalse(out, out.contains("IRON_INGOT"));
	}
}
