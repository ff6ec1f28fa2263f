package pathdata;

import android.graphics.Path;

import androidx.core.graphics.PathParser;

/**
 * One command of SVG path data: its letter and its numbers.
 */
public class PathCommand {
    public char type;
    public float[] params;

    /**
     * Adds the commands to path. androidx's path-data parser draws them; data it cannot read
     * throws a RuntimeException.
     */
    public static void applyToPath(PathCommand[] commands, Path path) {
        StringBuilder data = new StringBuilder();
        for (PathCommand command : commands) {
            data.append(command.type);
            for (float param : command.params) {
                data.append(param).append(' ');
            }
        }
        path.addPath(PathParser.createPathFromPathData(data.toString()));
    }
}
