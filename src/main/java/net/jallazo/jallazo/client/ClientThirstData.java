/*
 * Keeps the last thirst value passed to set in one static field; getPlayerThirst reads it back and
 * returns 0 until set is called.
 */
package net.jallazo.jallazo.client;

public class ClientThirstData {
    private static int playerThirst;

    public static void set(int thirst) {
        ClientThirstData.playerThirst = thirst;
    }

    public static int getPlayerThirst() {
        return playerThirst;
    }
}
