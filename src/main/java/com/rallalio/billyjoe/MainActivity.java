/*
 * Hosts the app's Capacitor web bridge, inheriting BridgeActivity's behavior without overriding
 * anything.
 */
package com.rallalio.billyjoe;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
