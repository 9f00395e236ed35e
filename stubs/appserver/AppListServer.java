// Stand-in for the more-apps server, which can't be had here. It serves on loopback the app list read
// from the file that it is given (one app a line: its package, a tab, its name) and takes the click
// reports, keeping and printing each. Start: java stubs/appserver/AppListServer.java APPS_FILE [PORT]
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppListServer {

    /** Each click report's query, such as "app=PACKAGE&from=OWN_PACKAGE&kind=icon". */
    public final List<String> clicks = new CopyOnWriteArrayList<String>();
    private final HttpServer server;

    public AppListServer(Path apps, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/apps", exchange -> reply(exchange, Files.readAllBytes(apps)));
        server.createContext("/click", exchange -> {
            String report = exchange.getRequestURI().getQuery();
            clicks.add(report);
            System.out.println("click " + report);
            reply(exchange, new byte[0]);
        });
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static void reply(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        AppListServer server = new AppListServer(Paths.get(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("serving " + args[0] + " at http://localhost:" + server.port() + "/");
    }
}
