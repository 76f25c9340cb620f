/*
 * Holds the websocket URL setting, and Lombok generates its accessors, constructors and
 * withWebsocketUrl copies.
 */
package com.selvavel.sdk.client.notification2.config;

import com.selvavel.sdk.client.util.StringUtils;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.With;

@With
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class Notifications2Properties {
    private String websocketUrl;

    /**
     * Notifications count as disabled whenever StringUtils.isBlank reports the websocket URL
     * blank; there is no separate flag.
     */
    public boolean isDisabled() {
        return StringUtils.isBlank(this.websocketUrl);
    }
}
