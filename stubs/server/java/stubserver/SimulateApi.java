package stubserver;

/** Simulated betting (模拟试玩). */
final class SimulateApi {
    private SimulateApi() {
    }

    static void register(StubServer s) {
    }
}
