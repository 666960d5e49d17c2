/*
 * Client-only mod initializer whose onInitializeClient hook runs no code.
 */
package com.welrolix.client

import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment

@Environment(EnvType.CLIENT)
object MoreCombatItemClient : ClientModInitializer {
    override fun onInitializeClient() {
    }
}
