package phone;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the phone, its command line: runs the app in Robolectric (its host here) and reads
 * one command a line from standard input until its end. See Phone for the commands.
 */
public class PhoneMain {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Session.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Session {
        @Test
        public void run() throws IOException {
            Phone phone = new Phone(System.out).launch();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) {
                if (line.trim().isEmpty()) {
                    continue;
                }
                System.out.println("> " + line);
                // A RuntimeException from one command is printed and the next line is read, so one
                // bad command does not end the session.
                try {
                    if (!phone.command(line)) {
                        System.out.println("unknown command: " + line);
                    }
                } catch (RuntimeException e) {
                    System.out.println("error: " + e);
                }
            }
        }
    }
}
