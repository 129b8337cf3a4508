/*
 * Checks that a PF4J DefaultPluginManager, with no plug-ins loaded, returns the nested annotated
 * class as the single BusinessLogicInterface extension, and that calls on the returned instance
 * reach its code. Only prepare and isLicenseRequired are asserted; the other methods return fixed
 * values.
 */
package de.dravelor.businesslogic.plugin.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.pf4j.DefaultPluginManager;
import org.pf4j.Extension;

/**
 * A PF4J host finds a plug-in's extension of BusinessLogicInterface through the extensions index.
 */
public class BusinessLogicInterfaceTest {

	/**
	 * PF4J creates the instance through its no-argument constructor, which is why the class is
	 * public and static.
	 */
	@Extension
	public static class EchoBusinessLogic implements BusinessLogicInterface {
		public String prepare(String botId, String senderId, HashMap<String, String> context, String internalConfig) {
			// With botId "bot1" and greeting "hello" this gives "bot1:hello"; a context without
			// that key gives "bot1:null". internalConfig is ignored.
			return botId + ":" + context.get("greeting");
		}
		public String handleIncomingMessage(String botId, String senderId, HashMap<String, String> context, String messageId, boolean isGroupChat, String options, boolean isAddressedMessage, String remoteMessageId) { return null; }
		public String sendMessage(String botId, String senderId, HashMap<String, String> context, String message, String replyToId, boolean isGroupMessage, String options, boolean notifyOnlineUsers, String remoteSenderId) { return null; }
		public String handleIncomingCallback(String botId, String senderId, HashMap<String, String> context, String buttonId, boolean isPrivate, String fromUserId, boolean includeSender, String remoteSenderId) { return null; }
		public boolean isWebUISupported() { return false; }
		public String getWebUIPage(String botId, String url, HashMap<String, String> context, Map<String, String[]> args) { return null; }
		public boolean isBotBuilderModelSupported() { return false; }
		public HashMap<String, String> getBotBuilderPluginFunctions(String botId) { return new HashMap<>(); }
		public String callBotBuilderFunction(String botId, String pluginFunctionName, HashMap<String, String> context, String argsJson, boolean processGlobalExternalQueue, String processSpecificExternalQueue, boolean noBorders, String targetGroupId) { return null; }
		/**
		 * This true value, unlike the false returned by the other flags here, is what the test's
		 * last assertion checks.
		 */
		public boolean isLicenseRequired() { return true; }
	}

	@Test
	public void hostFindsAndCallsTheExtension() {
		List<BusinessLogicInterface> extensions = new DefaultPluginManager().getExtensions(BusinessLogicInterface.class);
		// Exactly one is required, so any other extension of the interface on the test class path
		// would make this fail.
		assertEquals(1, extensions.size());
		BusinessLogicInterface logic = extensions.get(0);
		HashMap<String, String> context = new HashMap<>();
		context.put("greeting", "hello");
		assertEquals("bot1:hello", logic.prepare("bot1", "user", context, null));
		assertTrue(logic.isLicenseRequired());
	}
}
