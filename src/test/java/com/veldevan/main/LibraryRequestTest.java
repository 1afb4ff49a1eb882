package com.veldevan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.lottery.Phase;
import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.service.lottery.PhaseHttpService;
import com.zenletix.core.service.user.UserInfoHttpService;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.LotteryConfig;
import unnamed.RequestListener;

/** *HttpService calls go through the app's ApiRequester to an HTTP server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class LibraryRequestTest {

    HttpServer http;
    /** what the server saw: "METHOD path?query body" */
    List<String> seen = new CopyOnWriteArrayList<String>();
    /**
     * The listener fills in one of these two fields; awaitAnswer treats a null result together
     * with an error of 0 as "no answer yet".
     */
    ApiResult<?> result;
    int error;

    RequestListener listener = new RequestListener() {
        public void onSuccess(Class responseClass, ApiResult apiResult) {
            result = apiResult;
        }

        public void onError(Class responseClass, int code) {
            error = code;
        }

        public byte getState(Class responseClass) {
            return 2;
        }

        public void callback(ApiResult<?> apiResult) {
        }
    };

    @Before
    public void startServerAndApp() throws Exception {
        // Port 0 lets the system pick a free port, and backlog 0 means the system default.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A single context on "/" handles every path, so requests to unexpected paths are also
        // recorded in seen.
        http.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // getQuery() returns null when there is no query string, and the recorded entry then
            // reads "path?null"; the tests only match on the "METHOD path?" prefix and on
            // contained parameters.
            seen.add(exchange.getRequestMethod() + " " + path + "?" + exchange.getRequestURI().getQuery() + " " + body);
            // Only the exact SSQ phase path gets the success body with one phase; any other path
            // gets code 1012, still with HTTP 200, so the app reports it through onSuccess with
            // that code.
            String answer = path.equals("/lottery/phase/SSQ")
                    ? "{\"code\":0,\"message\":\"ok\",\"serverTime\":\"2026-12-15 10:00:00\",\"data\":{\"total\":1,\"rows\":1,"
                    + "\"modelList\":[{\"lotteryType\":\"SSQ\",\"phase\":\"2026145\",\"isCurrent\":true}]}}"
                    : "{\"code\":1012,\"message\":\"密码不正确\",\"data\":{\"total\":0,\"rows\":0,\"modelList\":[]}}";
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            // The length is taken from the UTF-8 bytes, not the string length, because the error
            // message is Chinese and takes three bytes per character.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        http.start();
        // This must run before the activity is set up, so that every request the app makes goes to
        // this server.
        pointAt("http://127.0.0.1:" + http.getAddress().getPort());
        AppStart.phoneNetwork();
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void stopServer() {
        http.stop(0);
    }

    static void pointAt(String base) {
        // Both host rows get the same base, so whichever row the requester picks leads here.
        LotteryConfig.proxyApiHosts = new String[][] { { base, "", "" }, { base, "", "" } };
    }

    void awaitAnswer() {
        // The loop stops after 100 settle rounds, leaving result null and error 0 if nothing
        // arrived, so the assertions that follow fail instead of hanging.
        for (int i = 0; i < 100 && result == null && error == 0; i++) {
            AppStart.settle();
        }
    }

    @Test
    public void getReachesTheServerAndTheCallbackGetsTheParsedResult() {
        PhaseHttpService.findByLotteryType(LotteryType.SSQ, listener);
        awaitAnswer();
        assertTrue(seen.toString(), seen.stream().anyMatch(s -> s.startsWith("GET /lottery/phase/SSQ?") && s.contains("deviceType=android")));
        assertEquals(0L, result.getCode());
        Phase phase = (Phase) result.firstModel();
        assertEquals(LotteryType.SSQ, phase.getLotteryType());
        assertEquals("2026145", phase.getPhase());
    }

    @Test
    public void postSendsItsParametersAsAFormAndTheServersCodeComesBack() {
        UserInfoHttpService.login("caiyou01", "wrong99", listener);
        awaitAnswer();
        assertTrue(seen.toString(), seen.stream().anyMatch(s -> s.startsWith("POST /user/userinfo/login?")
                && s.contains("username=caiyou01") && s.contains("password=wrong99")));
        assertEquals(1012L, result.getCode());
        assertEquals("密码不正确", result.getMessage());
    }

    @Test
    public void aServerThatDoesNotAnswerReachesTheCallbackAsAnError() throws Exception {
        int closedPort;
        // The socket binds a free port and is closed when the try block ends, so nothing is
        // listening there and the connection is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            closedPort = socket.getLocalPort();
        }
        pointAt("http://127.0.0.1:" + closedPort);
        PhaseHttpService.findByLotteryType(LotteryType.SSQ, listener);
        awaitAnswer();
        assertEquals(null, result);
        assertEquals(-2, error);
    }
}
