/*
 * Runs an interactive console chat with the RiveScript bot in the mybot02 folder. main builds the
 * folder path, loads its documents into one interpreter and sorts the replies, which must happen
 * before any reply call. It then loops: read a line, ask the bot under the fixed user id "user",
 * print both, until the user types the exit command.
 */
package test.de.dravelor.rivescript;

import com.rivescript.Config;
import com.rivescript.RiveScript;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/* Usage of wildcards
 * 
 */
public class MainMyBot02_Wildcards {

    public static void main(String[] args) {
        // Declarations
        String botname;
        String path;
        String exitCommand;
        String request;

        // Initialisation
        botname     = "mybot02";
        // The path is relative to the working directory and ends in a separator, e.g. /work gives
        // /work/resources/rivescript/bots/mybot02/.
        path        = System.getProperty("user.dir") + File.separator + "resources" + File.separator + 
                      "rivescript" + File.separator + "bots" + File.separator + botname + File.separator;
        exitCommand = "bye";
        request     = null;

        System.out.println("Path: [" + path + "]");
        System.out.println("--- THIS IS " + botname.toUpperCase() + " EXAMPLE (Test Case: Wildcards) ---");
        System.out.println("Bot:  Ask me something :-) (..or type '" + exitCommand + "' to end this conversation)");

        RiveScript bot = new RiveScript(Config.utf8());
        File file = new File(path);
        bot.loadDirectory(file);

        // Now the secret sauce with the RiveScript magic...
        bot.sortReplies();

        // Just for this test we will save all questions of this session in a log
        List<String> log = new ArrayList<> ();
        
        // Enter game loop
        Scanner sn = new Scanner(System.in);
        // The body runs before the exit test, so "bye" is still sent to the bot and answered;
        // because equals is case-sensitive, "Bye" does not end the session.
        do {
        	request = sn.nextLine();
            System.out.println("User: " + request);

            String reply = bot.reply("user", request);
            System.out.println("Bot:  " + reply);
            
            log.add(request);
        } while (request == null || request.equals(exitCommand) == false);
    	sn.close();

        System.out.println("-- Bot session end. --");
    }
}
