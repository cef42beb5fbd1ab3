/*
 * Drives the ChatFilter plugin end to end through the stub server, then compares the exact list of
 * lines each sender received. Each test boots a Server over a JUnit temporary plugins folder,
 * joins players with chosen permissions, and sends chat lines or commands. Files under ChatFilter/
 * in that folder are checked or pre-written, and calling start() again over the same folder acts
 * as a restart. Expected colour codes are already translated to section signs.
 */
package me.melmeno.chatfilter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ChatFilterTest {

	/**
	 * JUnit injects a new empty folder for each test, so no test sees another's config or
	 * blacklist.
	 */
	@TempDir
	Path plugins;

	/**
	 * Each call builds a new Server that reads plugin.yml from the test classpath and enables the
	 * plugin against the same folder, so files written earlier are picked up.
	 */
	Server start() throws Exception {
		return new Server(getClass().getClassLoader(), plugins.toFile());
	}

	Path data(String name) {
		return plugins.resolve("ChatFilter/" + name);
	}

	@Test
	void enablingWritesConfigAndBlacklist() throws Exception {
		start();
		assertTrue(Files.exists(data("config.yml")) && Files.exists(data("blacklist.yml")));
	}

	@Test
	void filteredMessagesReachOnlySenderAndStaff() throws Exception {
		Server s = start();
		Player staff = s.join("staff", "chatfilter.alerts"), bob = s.join("bob"), carol = s.join("carol");
		// The expected lists below show that mixed case and a word inside a longer word are still
		// caught, the Cyrillic line is filtered, and accented Latin passes.
		s.chat(bob, "so IDIOTic");
		s.chat(bob, "привет");
		s.chat(bob, "déjà vu");
		assertEquals(List.of("<bob> déjà vu"), carol.getMessages());
		assertEquals(List.of("<bob> so IDIOTic", "<bob> привет", "<bob> déjà vu"), bob.getMessages());
		// Staff get an alert in place of a filtered line and the normal line otherwise, while the
		// sender always sees his own text.
		assertEquals(List.of("§cbob was filtered: so IDIOTic", "§cbob was filtered: привет", "<bob> déjà vu"), staff.getMessages());
	}

	@Test
	void bypassPassesWithNoticeUnlessNone() throws Exception {
		Server s = start();
		Player vip = s.join("vip", "chatfilter.bypass"), bob = s.join("bob");
		s.chat(vip, "idiot");
		assertEquals(List.of("<vip> idiot"), bob.getMessages());
		assertEquals(List.of("§7Your message would have been filtered.", "<vip> idiot"), vip.getMessages());
		// A later start() reads this file, and the value None suppresses the notice, so vip then
		// gets only the chat line.
		Files.writeString(data("config.yml"), "bypass-message: None\n");
		s = start();
		vip = s.join("vip", "chatfilter.bypass");
		s.chat(vip, "idiot");
		assertEquals(List.of("<vip> idiot"), vip.getMessages());
	}

	@Test
	void addChecksArgumentsThenPermission() throws Exception {
		Server s = start();
		Player mod = s.join("mod", "chatfilter.add"), bob = s.join("bob");
		s.command(mod, "chatfilteradd");
		// bob gets the bare plugin.yml usage line rather than the plugin's red usage line, which
		// the missing-argument call above produced.
		s.command(bob, "chatfilteradd zap");
		s.command(mod, "chatfilteradd zap");
		// ZAPped is blocked as soon as zap is added; mod still sees it as the sender, and bob sees
		// nothing.
		s.chat(mod, "ZAPped");
		assertEquals(List.of("§cUsage: /chatfilteradd <word>", "§aAdded zap.", "<mod> ZAPped"), mod.getMessages());
		assertEquals(List.of("/chatfilteradd <word>"), bob.getMessages());
		assertTrue(Files.readString(data("blacklist.yml")).contains("- zap"));
	}

	@Test
	void removeChecksArgumentsThenPermission() throws Exception {
		Server s = start();
		Player mod = s.join("mod", "chatfilter.remove"), bob = s.join("bob");
		s.command(mod, "chatfilterremove a b");
		s.command(bob, "chatfilterremove idiot");
		s.command(mod, "chatfilterremove idiot");
		s.chat(mod, "idiot");
		assertEquals(List.of("§cUsage: /chatfilterremove <word>", "§aRemoved idiot.", "<mod> idiot"), mod.getMessages());
		assertEquals(List.of("/chatfilterremove <word>", "<mod> idiot"), bob.getMessages());
		assertFalse(Files.readString(data("blacklist.yml")).contains("idiot"));
	}

	@Test
	void blacklistListsHeaderThenWords() throws Exception {
		Server s = start();
		CommandSender console = new CommandSender("console", "chatfilter.blacklist");
		s.command(console, "chatfilterblacklist");
		assertEquals(List.of("§6Blacklist:", "§7- badword", "§7- idiot", "§7- stupid"), console.getMessages());
	}

	@Test
	void editsOutliveRestart() throws Exception {
		Server s = start();
		CommandSender console = new CommandSender("console", "chatfilter.add", "chatfilter.remove");
		s.command(console, "chatfilteradd zap");
		s.command(console, "chatfilterremove idiot");
		// Disables the old plugin; the next start() reads the same folder.
		s.stop();
		s = start();
		Player mod = s.join("mod", "chatfilter.blacklist");
		Player bob = s.join("bob");
		s.command(mod, "chatfilterblacklist");
		s.chat(mod, "zap");
		s.chat(mod, "idiot");
		// subList(0, 4) leaves out mod's own chat echoes, and bob's list shows that zap is now
		// filtered while idiot is not.
		assertEquals(List.of("§6Blacklist:", "§7- badword", "§7- stupid", "§7- zap"), mod.getMessages().subList(0, 4));
		assertEquals(List.of("<mod> idiot"), bob.getMessages());
	}

	@Test
	void loadConfigFillsMissingKeysAndKeepsOwn() throws Exception {
		// The folder must exist before writing, and once config.yml exists, saveDefaultConfig
		// leaves this partial file in place.
		Files.createDirectories(data(""));
		Files.writeString(data("config.yml"), "bypass-message: None\n");
		start();
		Main.getInstance().loadConfig();
		String config = Files.readString(data("config.yml"));
		assertTrue(config.contains("bypass-message: None") && config.contains("- badword") && config.contains("add-usage:"));
	}
}
