package test.de.dravelor.rivescript;

import com.rivescript.Config;
import com.rivescript.RiveScript;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class MainMyBot01_HelloWorld {

    public static void main(String[] args) {
        // Declarations
        String botname;
        String path;
        String exitCommand;
        String request;

        // Initialisation
        botname     = "mybot01";
        // Resolved against the working directory, so the program must be started from the project
        // root. Example: /work/app/resources/rivescript/bots/mybot01/.
        path        = System.getProperty("user.dir") + File.separator + "resources" + File.separator + 
                      "rivescript" + File.separator + "bots" + File.separator + botname + File.separator;
        exitCommand = "bye";
        request     = null;

        System.out.println("Path: [" + path + "]");
        System.out.println("--- THIS IS " + botname.toUpperCase() + " EXAMPLE (Test Case: HelloWorld) ---");
        System.out.println("Bot:  Ask me something :-) (..or type '" + exitCommand + "' to end this conversation)");

        // Create a new RiveScript interpreter.
        RiveScript bot = new RiveScript(Config.utf8());

        // Load a directory full of RiveScript documents (.rive files). This is for examples only. Doesnt take into consideration 
        // process of configuration file and creating a list with file names, like you do in real life.
        File file = new File(path);
        // Loads every RiveScript document in the folder; the folder must exist before replies can
        // be produced.
        bot.loadDirectory(file);

        // Now the secret sauce with the RiveScript magic...
        bot.sortReplies();

        // Just for this test we will save all questions of this session in a log
        List<String> log = new ArrayList<> ();
        
        // Enter game loop
        Scanner sn = new Scanner(System.in);
        do {
        	// nextLine throws NoSuchElementException once standard input ends, so the null check
        	// in the loop condition never becomes true.
        	request = sn.nextLine();
            System.out.println("User: " + request);

            // The exit word is still sent to the bot, so "bye" gets a reply before the loop stops.
            String reply = bot.reply("user", request);
            System.out.println("Bot:  " + reply);
            
            log.add(request);
        } while (request == null || request.equals(exitCommand) == false);
    	sn.close();

        System.out.println("-- Bot session end. --");
    }
}
