/*
 * Single-method callback that takes a string; several schedule interfaces extend it.
 */
package app.schedule;

public interface Notifier {
    void notify(String str);
}
