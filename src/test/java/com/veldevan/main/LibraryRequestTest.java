package com.veldevan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.lottery.Phase;
import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.service.lottery.PhaseHttpService;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.LotteryConfig;
import unnamed.RequestListener;

/** A *HttpService call goes through the app's ApiRequester to an HTTP server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class LibraryRequestTest {

    @Test
    public void serviceCallReachesTheServerAndTheCallbackGetsTheParsedResult() throws Exception {
        List<String> seen = new CopyOnWriteArrayList<String>();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            seen.add(exchange.getRequestMethod() + " " + path + "?" + exchange.getRequestURI().getQuery());
            String body = path.equals("/lottery/phase/SSQ")
                    ? "{\"code\":0,\"message\":\"ok\",\"serverTime\":\"2026-12-15 10:00:00\",\"data\":{\"total\":1,\"rows\":1,"
                    + "\"modelList\":[{\"lotteryType\":\"SSQ\",\"phase\":\"2026145\",\"isCurrent\":true}]}}"
                    : "{\"code\":0,\"message\":\"\",\"data\":{\"total\":0,\"rows\":0,\"modelList\":[]}}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        http.start();
        try {
            String base = "http://127.0.0.1:" + http.getAddress().getPort();
            LotteryConfig.proxyApiHosts = new String[][] { { base, "", "" }, { base, "", "" } };
            AppStart.phoneNetwork();
            Robolectric.buildActivity(MainActivity.class).setup();
            ApiResult<?>[] got = new ApiResult<?>[1];
            PhaseHttpService.findByLotteryType(LotteryType.SSQ, new RequestListener() {
                public void onSuccess(Class responseClass, ApiResult result) {
                    got[0] = result;
                }

                public void onError(Class responseClass, int error) {
                }

                public byte getState(Class responseClass) {
                    return 2;
                }

                public void callback(ApiResult<?> result) {
                }
            });
            for (int i = 0; i < 200 && got[0] == null; i++) {
                AppStart.settle();
            }
            assertTrue(seen.toString(), seen.stream().anyMatch(s -> s.startsWith("GET /lottery/phase/SSQ?") && s.contains("deviceType=android")));
            assertEquals(0L, got[0].getCode());
            Phase phase = (Phase) got[0].firstModel();
            assertEquals(LotteryType.SSQ, phase.getLotteryType());
            assertEquals("2026145", phase.getPhase());
        } finally {
            http.stop(0);
        }
    }
}
