/*
 * Subclasses the igexin PushService with no overrides, adding no behaviour of its own.
 */
package com.chat.push.push;

import com.igexin.sdk.PushService;

public class GTPushService  extends PushService{

}
