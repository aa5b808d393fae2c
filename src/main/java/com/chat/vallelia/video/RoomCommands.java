/*
 * Singleton holding string keys for room messages: one method name for room calls and three
 * command strings, for creating a room invocation, cancelling it, and sending a network warning.
 */
package com.chat.vallelia.video;

import org.jetbrains.annotations.NotNull;

/**
 * 房间相关指令常量
 */
public final class RoomCommands {

    @NotNull
    public static final RoomCommands INSTANCE = new RoomCommands();

    @NotNull
    public final static String METHOD_ROOM_CALL = "method_room_call";

    @NotNull
    public final static String CMD_ROOM_CREATE = "room.invoke";

    /**
     * The cancel command is the create command with ".cancel" appended, so any code that matches
     * on the prefix sees both.
     */
    @NotNull
    public final static String CMD_ROOM_CANCEL = "room.invoke.cancel";

    @NotNull
    public final static String CMD_ROOM_NETWORK_WARNING = "room.network.warning";

    private RoomCommands() {
    }
}
