package com.chat.base.endpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class EndpointManagerTest {

    /** Names reach their handler, a new registration replaces the old one, categories gather results in order, removed names answer null. */
    @Test
    public void endpointBus() {
        EndpointManager bus = EndpointManager.getInstance();
        bus.setMethod("t_echo", arg -> "first " + arg);
        bus.setMethod("t_echo", arg -> "echo " + arg);
        assertEquals("echo a", bus.invoke("t_echo", "a"));
        assertNull(bus.invoke("t_none", "a"));

        bus.setMethod("t_menu_b", "t_menus", arg -> "b");
        bus.setMethod("t_menu_null", "t_menus", arg -> null);
        bus.setMethod("t_menu_c", "t_menus", arg -> "c");
        assertEquals(Arrays.asList("b", "c"), bus.invokes("t_menus", null));
        assertEquals(Collections.singletonList("echo x"), bus.invokes("t_echo", "x"));

        bus.remove("t_echo");
        bus.remove("t_menu_b");
        assertNull(bus.invoke("t_echo", "a"));
        assertEquals(Collections.singletonList("c"), bus.invokes("t_menus", null));
        bus.remove("t_menu_null");
        bus.remove("t_menu_c");
    }
}
