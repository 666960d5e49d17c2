/*
 * Item type with no behaviour of its own, registered once as the station's speed module.
 */
package com.welrolix.item

import net.minecraft.class_1792

class RepairStationSpeedModuleItem(settings: class_1792.class_1793) : class_1792(settings)
