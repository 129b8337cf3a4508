package test.de.dravelor.rivescript;

import com.rivescript.Config;
import com.rivescript.RiveScript;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/* Usage of Topics.
 * 
 */
public class MainMyBot06_Topics {

    public static void main(String[] args) {
        // Declarations
        String botname;
        String path;
        String exitCommand;
        String request;

        // Initialisation
        botname     = "mybot06";
        // Resolved from user.dir; example: /work/app/resources/rivescript/bots/mybot06/.
        path        = System.getProperty("user.dir") + File.separator + "resources" + File.separator + 
                      "rivescript" + File.separator + "bots" + File.separator + botname + File.separator;
        exitCommand = "bye";
        request     = null;

        System.out.println("Path: [" + path + "]");
        System.out.println("--- THIS IS " + botname.toUpperCase() + " EXAMPLE (Test Case: Topics) ---");
        System.out.println("Bot:  Ask me something :-) (..or type '" + exitCommand + "' to end this conversation)");

        // Create a new RiveScript interpreter.
        RiveScript bot = new RiveScript(Config.utf8());

        // Load a directory full of RiveScript documents (.rive files). This is for examples only. Doesnt take into consideration 
        // process of configuration file and creating a list with file names, like you do in real life.
        File file = new File(path);
        // Topics are loaded here; sortReplies must follow so triggers in every topic are ordered.
        bot.loadDirectory(file);

        // Now the secret sauce with the RiveScript magic...
        bot.sortReplies();

        // Just for this test we will save all questions of this session in a log
        List<String> log = new ArrayList<> ();
        
        // Enter game loop
        Scanner sn = new Scanner(System.in);
        do {
        	// Closed input throws NoSuchElementException rather than returning null.
        	request = sn.nextLine();
            System.out.println("User: " + request);

            // The current topic is kept for the fixed user id "user", so it carries over between
            // requests.
            String reply = bot.reply("user", request);
            System.out.println("Bot:  " + reply);
            
            log.add(request);
        } while (request == null || request.equals(exitCommand) == false);
    	sn.close();

        System.out.println("-- Bot session end. --");
    }
}
