/*
 * Declares the PF4J extension point that plugins implement to hold the bot logic. Most calls take
 * a bot id and a context map of strings, and most return a String. Two boolean queries sit beside
 * optional features: one beside the web UI page and one beside the bot builder functions.
 */
package de.dravelor.businesslogic.plugin.api;

import java.util.HashMap;
import java.util.Map;

import org.pf4j.ExtensionPoint;

/**
 * INTERFACE: All computational logic is in Plugin Extensions..
 */
public interface BusinessLogicInterface extends ExtensionPoint {
	String prepare(String botId, String senderId, HashMap<String, String> context, String internalConfig);
	String handleIncomingMessage(String botId, String senderId, HashMap<String, String> context, String messageId, boolean isGroupChat, String options, boolean isAddressedMessage, String remoteMessageId);
	String sendMessage(String botId, String senderId, HashMap<String, String> context, String message, String replyToId, boolean isGroupMessage, String options, boolean notifyOnlineUsers, String remoteSenderId);
	String handleIncomingCallback(String botId, String senderId, HashMap<String, String> context, String buttonId, boolean isPrivate, String fromUserId, boolean includeSender, String remoteSenderId);
	/**
	 * Takes no arguments, so the answer cannot vary by bot or sender.
	 */
	boolean isWebUISupported();
	/**
	 * Each key in args maps to an array, so one key can carry several values.
	 */
	String getWebUIPage(String botId, String url, HashMap<String, String> context, Map<String, String[]> args);
	/**
	 * Like isWebUISupported, this is answered once per extension, not per bot.
	 */
	boolean isBotBuilderModelSupported();
	HashMap<String, String> getBotBuilderPluginFunctions(String botId);
	String callBotBuilderFunction(String botId, String pluginFunctionName, HashMap<String, String> context, String argsJson, boolean processGlobalExternalQueue, String processSpecificExternalQueue, boolean noBorders, String targetGroupId);
	
	/**
	 * If you do not want the license to be checked, return false here.
	 */
	boolean isLicenseRequired();
}
