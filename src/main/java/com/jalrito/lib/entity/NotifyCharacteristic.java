package com.jalrito.lib.entity;

import java.util.UUID;

/**
 * A characteristic whose notifications a command subscribes to once the services are discovered;
 * the descriptor is null where the characteristic's own descriptors are written.
 */
public class NotifyCharacteristic {

    public final UUID service;
    public final UUID characteristic;
    public final UUID descriptor;

    public NotifyCharacteristic(UUID service, UUID characteristic, UUID descriptor) {
        this.service = service;
        this.characteristic = characteristic;
        this.descriptor = descriptor;
    }
}
