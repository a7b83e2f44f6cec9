package com.jalnetor.game.gameLogic;

/**
 * One cell of the grid that PathFinder's A* search walks. X and Y are pixel positions (index times
 * the grid size); the array positions are the cell's column and row.
 */
public class GridNode {

    public enum GridType {
        NONE, UNPASSABLE
    }

    public int X, Y;
    public int width, height;
    public float F, G, H;
    public GridNode Parent;
    /**
     * A new node is closed; createAllGrid opens the playable area and the start and end areas.
     */
    public GridType type = GridType.UNPASSABLE;
    public int gridStatus;

    private int grupNumber = 0;
    private boolean groupLider = false;
    private int xPositionOnarray, yPositionOnarray;

    public GridNode(int x, int y, int width, int height, int gridStatus) {
        this.X = x;
        this.Y = y;
        this.width = width;
        this.height = height;
        this.gridStatus = gridStatus;
    }

    public GridNode(int x, int y) {
        this.X = x;
        this.Y = y;
    }

    /**
     * Clears the costs and the parent before a new search.
     */
    public void Reset() {
        F = 0;
        G = 0;
        H = 0;
        Parent = null;
    }

    /**
     * A side step costs 10 and a diagonal one 14, as CompareParentwithOpen counts; H is the
     * distance to the end in the same units.
     */
    public void CalculateNode(GridNode parent, GridNode start, GridNode end) {
        Parent = parent;
        boolean diagonal = Math.abs(X - parent.X) / ViewPort.GRID_SIZE == 1 && Math.abs(Y - parent.Y) / ViewPort.GRID_SIZE == 1;
        G = parent.G + (diagonal ? 14 : 10);
        H = (Math.abs(end.X - X) + Math.abs(end.Y - Y)) / ViewPort.GRID_SIZE * 10;
        F = G + H;
    }

    public int getGrupNumber() {
        return grupNumber;
    }

    public void setGrupNumber(int grupNumber) {
        this.grupNumber = grupNumber;
    }

    public void setGroupLider(boolean groupLider) {
        this.groupLider = groupLider;
    }

    public int getXPositionOnarray() {
        return xPositionOnarray;
    }

    public void setxPositionOnarray(int xPositionOnarray) {
        this.xPositionOnarray = xPositionOnarray;
    }

    public int getYPositionOnarray() {
        return yPositionOnarray;
    }

    public void setYPositionOnarray(int yPositionOnarray) {
        this.yPositionOnarray = yPositionOnarray;
    }
}
