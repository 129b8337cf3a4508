/*
 * Drives each bot's console main in-process by swapping System.in for scripted input and
 * System.out for an in-memory buffer, then restoring both. The captured output is split into
 * lines, checked to end with the session-end line, and filtered down to the bot's replies. Each
 * test compares those replies with what its script should answer, and random replies are checked
 * against the allowed choices.
 */
package test.de.dravelor.rivescript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;

/**
 * Runs each program's own main with typed lines and reads the bot's replies from its output.
 */
public class MainMyBotTest {

    private List<String> replies(Consumer<String[]> main, String input) {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // The original streams are saved before the swap and put back in finally, so a main that
        // throws does not leave later tests reading or printing through this buffer.
        try {
            System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
            // Autoflush and UTF-8 match the decoding below, so every printed line reaches the
            // buffer as the same text.
            System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
            main.accept(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        // \R splits on any line break, including \r\n, and split drops trailing empty strings, so
        // a final newline still leaves the session-end line last.
        List<String> lines = Arrays.asList(buffer.toString(StandardCharsets.UTF_8).split("\\R"));
        assertEquals("-- Bot session end. --", lines.get(lines.size() - 1));
        List<String> replies = new ArrayList<>();
        // The first "Bot:" line is the banner's prompt, not a reply.
        for (String line : lines.subList(3, lines.size())) {
            // Only lines starting with "Bot:" plus two spaces count as replies, and substring(6)
            // removes exactly that prefix, so "Bot:  Hello, world!" gives "Hello, world!".
            if (line.startsWith("Bot:  ")) {
                replies.add(line.substring(6));
            }
        }
        return replies;
    }

    @Test
    public void helloWorldAnswersEachLineUntilBye() {
        // The line after "bye" is never read.
        List<String> replies = replies(MainMyBot01_HelloWorld::main, "hello\n\nbye\nhello\n");
        // The empty input line still gets a reply, the fallback one.
        assertEquals(Arrays.asList("Hello, world!",
                "I don't know that one yet. Try \"hello\", or \"bye\" to end.",
                "Goodbye, see you soon!"), replies);
    }

    @Test
    public void wildcardsGiveBackWhatTheyCaught() {
        List<String> replies = replies(MainMyBot02_Wildcards::main,
                "my name is Alice\ni am 42 years old\ni am old years old\nMom told me to say hi\nbye\n");
        // The captured name comes back lowercased, and "old" does not fill the slot that "42"
        // fills, so that line falls through to the catch-all reply.
        assertEquals(Arrays.asList("Nice to meet you, alice!",
                "So you are 42 years old.",
                "You said \"i am old years old\", but no other trigger matched it.",
                "Why would mom tell you to say \"hi\"?",
                "Goodbye!"), replies);
    }

    @Test
    public void alternativesAndOptionalsMatch() {
        List<String> replies = replies(MainMyBot03_Alternations::main,
                "hey there\nwhat is your office number\nwhat is your cell phone number\nhow you\nbye\n");
        assertEquals(Arrays.asList("Hi there!",
                "You asked for my office number, but I have none.",
                "You asked for my cell number, but I have none.",
                "I'm fine, thanks.",
                "Goodbye!"), replies);
    }

    @Test
    public void randomRepliesAreTheScriptsChoices() {
        List<String> replies = replies(MainMyBot04_RandomReplies::main, "hello\ntell me a color\nbye\n");
        // The third reply, to "bye", is counted but its text is not checked.
        assertEquals(3, replies.size());
        // The reply is passed as the assertion message, so a failure shows which text was actually
        // chosen.
        assertTrue(replies.get(0), Arrays.asList("Hello!", "Hi there!", "Good day!").contains(replies.get(0)));
        assertTrue(replies.get(1), replies.get(1).matches("(Red|Green|Blue) is a nice color\\."));
    }

    @Test
    public void arraysMatchInTriggersAndOnlyParenthesesCatch() {
        List<String> replies = replies(MainMyBot05_ArraysInTriggers::main,
                "what color is my blue car\ni like gamma\ni like delta\nbye\n");
        // "gamma" matches the letter trigger without being captured, while "delta" matches nothing
        // and gets the fallback.
        assertEquals(Arrays.asList("Your car is blue, you told me.",
                "That is a greek letter, but I did not catch which one.",
                "Try \"what color is my blue car\" or \"i like alpha\".",
                "Goodbye!"), replies);
    }

    @Test
    public void topicChangesTheReplyToTheSameLine() {
        List<String> replies = replies(MainMyBot06_Topics::main,
                "hello\nlet us play a game\nhello\nstop\nhello\nbye\n");
        // The same "hello" gives this reply before the game starts and again after "stop", but a
        // different one inside the game.
        String outside = "We are not in a game. Say \"let us play a game\".";
        assertEquals(Arrays.asList(outside,
                "OK, we are in the game now. Say \"stop\" to leave it.",
                "You are in the game and said \"hello\". Say \"stop\" to leave it.",
                "The game is over.",
                outside,
                "Goodbye!"), replies);
    }
}
