package com.google.firebase.iid;

import java.io.IOException;
import java.util.UUID;

/**
 * Stand-in for the Firebase instance id client (the served one needs Google Play services, absent
 * here: see BUILD-NOTES): the token is made locally, a random UUID kept until
 * {@link #deleteInstanceId()}; nothing is registered with a server.
 */
public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private String token;

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /**
     * The current token, made on first use and after each delete.
     */
    public synchronized String getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }

    /**
     * Drops the token, so the next {@link #getToken()} makes a new one.
     *
     * @throws IOException declared as by the real client (which talks to a server); never thrown here
     */
    public synchronized void deleteInstanceId() throws IOException {
        token = null;
    }
}
