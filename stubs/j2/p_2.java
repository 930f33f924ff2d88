// Stand-in for the Mobile Ads SDK's posted initialisation report (obfuscated as j2.p_2): gives the listener the status.
package j2;

public final class p_2 implements Runnable {
    private final v7.cn manager;
    private final l6.c_2 listener;

    public p_2(v7.cn manager, l6.c_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(manager.g);
    }
}
