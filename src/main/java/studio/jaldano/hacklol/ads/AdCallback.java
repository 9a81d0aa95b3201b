package studio.jaldano.hacklol.ads;

public interface AdCallback {
    void doNext();
}
