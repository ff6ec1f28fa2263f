package chat;

import app.chat.store.KeyframeListBase;

import store.ChatStore;

/** An entry whose shape is animated by keyframes, with the store of its other animated value. */
public class ChatEntry {
    public KeyframeListBase keyframes;
    public ChatStore store;
}
