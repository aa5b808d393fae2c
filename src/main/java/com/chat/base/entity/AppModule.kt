/*
 * Mutable module record; status starts at 1 and checked at false.
 */
package com.chat.base.entity

class AppModule {
    var sid = ""
    var name = ""
    var desc = ""
    var status = 1

    var checked = false
}
