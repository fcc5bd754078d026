// Stand-in for Minecraft 1.21.1's User: the signed-in player's name; there is no sign-in service.
package net.minecraft.client;

public class User {
    private final String name;

    public User(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
