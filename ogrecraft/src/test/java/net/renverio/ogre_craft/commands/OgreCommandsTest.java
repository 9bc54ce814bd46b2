/*
 * Exercises the ogrereputation and ogremission commands through the test host, which returns each
 * command's reply lines. The first test chains changes, resets and checks, so each expected value
 * depends on every step before it. The second test sends malformed lines and expects failure
 * replies with no stored change. It then runs commands as a level-0 guest built on the same
 * player, and as a source with no player. Both tests assume reputations and mission ids start at
 * zero, as the ZERO list and the checks after the bad input show.
 */
package net.renverio.ogre_craft.commands;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.renverio.ogre_craft.testsupport.GameTest;
import org.junit.jupiter.api.Test;

// /ogrereputation check | reset cave|over|both | change cave|over <n>, /ogremission change cave|over <0..10> | check, typed as Dev
class OgreCommandsTest extends GameTest {
    /**
     * The reply of "ogrereputation check" when both reputations are zero, with the cave line first
     * and the over line second.
     */
    private static final List<String> ZERO = List.of("Cave Ogres Reputation: 0", "Over Ogres Reputation: 0");

    @Test
    void commandsPrintAndChangeReputationAndMissions() {
        // A change answers with exactly one line naming the sender and the new value.
        assertEquals(List.of("Dev changed reputation of over ogres: 40"), host.command("ogrereputation change over 40"));
        // A leading slash is accepted too, and reputation may be set to a negative amount.
        host.command("/ogrereputation change cave -7");
        assertEquals(List.of("Cave Ogres Reputation: -7", "Over Ogres Reputation: 40"), host.command("ogrereputation check"));
        // Resetting over clears only that side, so cave keeps its -7.
        host.command("ogrereputation reset over");
        assertEquals(List.of("Cave Ogres Reputation: -7", "Over Ogres Reputation: 0"), host.command("ogrereputation check"));
        host.command("ogrereputation change over 5");
        host.command("ogrereputation reset cave");
        assertEquals(List.of("Cave Ogres Reputation: 0", "Over Ogres Reputation: 5"), host.command("ogrereputation check"));
        // Cave is set to 3 while over is still 5, so the reset of both has two non-zero values to
        // clear.
        host.command("ogrereputation change cave 3");
        assertEquals(List.of("Dev reset his reputation for both ogres"), host.command("ogrereputation reset both"));
        assertEquals(ZERO, host.command("ogrereputation check"));

        // Ten is the highest mission id the command takes; eleven is rejected in the other test.
        host.command("ogremission change cave 10");
        // Changing the mission id also cancels any running mission, which is why the check reports
        // no mission, progress 0 and a null UUID.
        assertEquals(List.of("Dev changed his mission id and canceled his mission for over ogres: 0"), host.command("ogremission change over 0"));
        assertEquals(List.of("Cave Ogres Mission: 10", "Over Ogres Mission: 0", "Is doing mission: false", "Mission Progress: 0", "Ogre UUID: null"),
                host.command("ogremission check"));
    }

    @Test
    void badInputIsAnsweredWithAnErrorAndChangesNothing() {
        // Each line fails in a different way: mission ids 11 and -1 fall outside 0..10, an amount
        // is missing, "ten" is not a number, change does not take "both", reset has no side, and
        // two subcommands are unknown.
        for (String line : List.of("ogremission change cave 11", "ogremission change over -1", "ogremission change over", "ogrereputation change cave",
                "ogrereputation change cave ten", "ogrereputation change both 4", "ogrereputation reset", "ogrereputation frob", "ogremission frob")) {
            List<String> replies = host.command(line);
            assertFalse(replies.isEmpty(), line);
            // Every reply line must be a failure, not only the first.
            assertTrue(replies.stream().allMatch(r -> r.startsWith("[failure]")), line + ": " + replies);
        }
        // None of the rejected lines changed a reputation or a mission id.
        assertEquals(ZERO, host.command("ogrereputation check"));
        assertTrue(host.command("ogremission check").containsAll(List.of("Cave Ogres Mission: 0", "Over Ogres Mission: 0")));

        // a player who is no operator may look but not change
        CommandSourceStack guest = new CommandSourceStack(host.getServer(), level, player(), 0);
        // The operator sets over to 9 first, so a guest reset or change would show up as a
        // different value.
        host.command("ogrereputation change over 9");
        host.getServer().m_129892_().m_230957_(guest, "ogrereputation reset both");
        host.getServer().m_129892_().m_230957_(guest, "ogrereputation change over 50");
        host.getServer().m_129892_().m_230957_(guest, "ogremission change cave 3");
        host.getServer().m_129892_().m_230957_(guest, "ogrereputation check");
        host.getServer().m_129892_().m_230957_(guest, "ogremission check");
        // Only the two checks answer the guest. The first three messages are the reputation lines
        // and the first mission line, so over is still 9 and the cave mission is still 0 after the
        // guest's reset and changes.
        assertEquals(List.of("Cave Ogres Reputation: 0", "Over Ogres Reputation: 9", "Cave Ogres Mission: 0"),
                player().takeReceivedMessages().stream().map(c -> c.getString()).limit(3).toList());

        // the server console has no player to show
        CommandSourceStack console = new CommandSourceStack(host.getServer(), level, null, 4);
        // With a null player, both checks answer with the same failure line and print no values.
        host.getServer().m_129892_().m_230957_(console, "ogrereputation check");
        host.getServer().m_129892_().m_230957_(console, "ogremission check");
        assertEquals(List.of("[failure] There isn't a player", "[failure] There isn't a player"), console.takeReplies().stream().map(Object::toString).toList());
    }
}
