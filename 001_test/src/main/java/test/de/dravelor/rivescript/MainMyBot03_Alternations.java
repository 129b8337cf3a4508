/*
 * Opens a console conversation with the RiveScript bot whose documents sit in the mybot03 folder
 * under the working directory. main loads that folder into a UTF-8 interpreter and calls
 * sortReplies once loading is done, since replies are looked up from the sorted set. Each line
 * read from standard input is passed to reply with the fixed user id "user", and the answer is
 * printed.
 */
package test.de.dravelor.rivescript;

import com.rivescript.Config;
import com.rivescript.RiveScript;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/* Usage of Alternatives and Optionals
 * 
 */
public class MainMyBot03_Alternations {

    public static void main(String[] args) {
        // Declarations
        String botname;
        String path;
        String exitCommand;
        String request;

        // Initialisation
        botname     = "mybot03";
        path        = System.getProperty("user.dir") + File.separator + "resources" + File.separator + 
                      "rivescript" + File.separator + "bots" + File.separator + botname + File.separator;
        exitCommand = "bye";
        request     = null;

        System.out.println("Path: [" + path + "]");
        System.out.println("--- THIS IS " + botname.toUpperCase() + " EXAMPLE (Test Case: Alternatives and Optionals) ---");
        System.out.println("Bot:  Ask me something :-) (..or type '" + exitCommand + "' to end this conversation)");

        RiveScript bot = new RiveScript(Config.utf8());
        // The path ends in a separator, so loadDirectory gets the folder itself, e.g.
        // /work/resources/rivescript/bots/mybot03/ when started from /work.
        File file = new File(path);
        bot.loadDirectory(file);

        // Now the secret sauce with the RiveScript magic...
        bot.sortReplies();

        // Just for this test we will save all questions of this session in a log
        List<String> log = new ArrayList<> ();
        
        // Enter game loop
        Scanner sn = new Scanner(System.in);
        do {
        	// Scanner.nextLine throws NoSuchElementException if standard input closes before "bye"
        	// is typed.
        	request = sn.nextLine();
            System.out.println("User: " + request);

            String reply = bot.reply("user", request);
            System.out.println("Bot:  " + reply);
            
            log.add(request);
        } while (request == null || request.equals(exitCommand) == false);
    	// Closing the scanner also closes System.in.
    	sn.close();

        System.out.println("-- Bot session end. --");
    }
}
