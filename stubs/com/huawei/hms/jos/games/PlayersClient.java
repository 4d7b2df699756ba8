// Stand-in for Huawei's SDK (game service): the player is found unless a test asked for one failure.
package com.huawei.hms.jos.games;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.jos.games.player.Player;

public class PlayersClient {
    private static int nextFailure;

    public static void failNextGetPlayer(int statusCode) {
        nextFailure = statusCode;
    }

    public Task<Player> getGamePlayer() {
        Task<Player> task = new Task<Player>(new Player("Player", "union-1", "open-1"), nextFailure);
        nextFailure = 0;
        return task;
    }
}
