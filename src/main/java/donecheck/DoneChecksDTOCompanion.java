package donecheck;

public final  class DoneChecksDTOCompanion {
    
    public final hl.b_2 serializer() {
        // This always returns the one shared serializer instance.
        return DoneChecksDTOSerializer.INSTANCE;
    }
}
