package app.mining.ui;

public interface ActionKind
{
   // marker interface
}
