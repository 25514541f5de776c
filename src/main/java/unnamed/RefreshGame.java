/*
 * Event value that asks for a web game refresh and carries its Live22 configuration.
 */
package unnamed;

import com.pk.feature.game.api.model.WebGameConfig;

public final class RefreshGame implements ShareEvent {
    public final WebGameConfig.Live22 webGame;

    public RefreshGame(WebGameConfig.Live22 webGame) {
        this.webGame = webGame;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns early; otherwise equals and hashCode both delegate to webGame, so
        // webGame must be non-null for either to work.
        if (this != obj) {
            return (obj instanceof RefreshGame) && this.webGame.equals(((RefreshGame) obj).webGame);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.webGame.hashCode();
    }

    @Override
    public final String toString() {
        return "RefreshGame(webGame=" + this.webGame + ")";
    }
}
