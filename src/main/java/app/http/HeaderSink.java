/*
 * Callback interface that receives one String per accept call.
 */
package app.http;

public interface HeaderSink {

    void accept(String response);
}
