// Stand-in for the Yodo1 MAS ad SDK's ad event: the app only receives it, it reads nothing from it.
package com.yodo1.mas.event;

public class Yodo1MasAdEvent {
}
