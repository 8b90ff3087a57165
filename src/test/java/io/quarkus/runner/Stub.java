package io.quarkus.runner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

/**
 * One of the stand-ins under stubs/, started as the README starts it, on a free port.
 */
public class Stub {

    final int port;
    final Process process;
    final StringBuffer log = new StringBuffer();

    public Stub(String source, String... args) throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "stubs/" + source,
                String.valueOf(port)));
        command.addAll(List.of(args));
        process = new ProcessBuilder(command).redirectErrorStream(true).start();
        BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
        String first = in.readLine();
        if (first == null || !first.contains("listening")) {
            throw new IllegalStateException(source + " did not start: " + first);
        }
        Thread reader = new Thread(() -> {
            try {
                for (String line; (line = in.readLine()) != null;) {
                    log.append(line).append('\n');
                }
            } catch (Exception ignored) {
                // the stub ended
            }
        });
        reader.setDaemon(true);
        reader.start();
    }

    int count(String line) {
        return log.toString().split(java.util.regex.Pattern.quote(line), -1).length - 1;
    }

    /** The count of the line once it reached the expected one (or a few seconds passed): the log is read late. */
    int count(String line, int expected) throws InterruptedException {
        for (int i = 0; i < 50 && count(line) < expected; i++) {
            Thread.sleep(100);
        }
        Thread.sleep(200);
        return count(line);
    }
}
