/*
 * Wraps version data under the field named and, whose nested VersionBean carries version, update
 * and link strings.
 */
package com.torlemex.kgserver.bean

class UpdateVersionBean {

    var and: VersionBean? = null

    class VersionBean {
        var version: String? = null
        var update: String? = null
        var link: String? = null
    }
}
