// Plays the database's part through the stand-in in stubs/: makes the three collection types known,
// hands over an ARRAY of STRUCTs for each, and runs the list classes' jobs on what comes back.
// Build first (mvn -B test), then: java -cp target/classes example/ListExample.java
import oracle.ODCI.*;
import java.sql.Types;
import oracle.sql.*;

/**
 * For each of the three collection types, prints what the list classes return when fed an ARRAY
 * from handOver. The numbers that start each printed line match the numbered jobs the lines show.
 */
public class ListExample
{
  /**
   * Builds the ARRAY the database would pass: one STRUCT of type element per name, with the name
   * as its only attribute. Constructing the ArrayDescriptor also registers list by name, so later
   * lookups by that name succeed.
   */
  static ARRAY handOver(String list, String element, String... names)
  {
    Datum[] structs = new Datum[names.length];
    for (int i = 0; i < names.length; i++) structs[i] = new STRUCT(element, new Object[] { names[i] });
    return new ARRAY(new ArrayDescriptor(list, element), null, structs);
  }

  static String show(ORAData... elements) throws Exception
  {
    StringBuilder s = new StringBuilder("[");
    // Prints attribute 0 of each element's STRUCT, or null for an empty slot. toDatum gets a null
    // connection because these element wrappers never use it.
    for (ORAData e : elements) s.append(" ").append(e == null ? null : ((STRUCT) e.toDatum(null)).getAttributes()[0]);
    return s.append(" ]").toString();
  }

  static String show(ARRAY a) throws Exception
  {
    StringBuilder s = new StringBuilder(a.getSQLTypeName() + " [");
    for (Datum d : a.getElements()) s.append(" ").append(d == null ? null : ((STRUCT) d).getAttributes()[0]);
    return s.append(" ]").toString();
  }

  public static void main(String[] unused) throws Exception
  {
    // A SQL NULL collection gives back null rather than an empty list.
    System.out.println("1. SQL NULL maps to: " + ODCIArgDescList.getORADataFactory().create(null, Types.ARRAY));

    ODCIArgDescList args = (ODCIArgDescList) ODCIArgDescList.getORADataFactory()
      .create(handOver("SYS.ODCIARGDESCLIST", "SYS.ODCIARGDESC", "a", "b", "c"), Types.ARRAY);
    // A slice from index 1 asking for 5 of 3 elements holds only the two that exist, b and c.
    System.out.println("1./2. ODCIArgDescList: length " + args.length() + " " + show(args.getArray())
      + ", element 1 " + show(args.getElement(1)) + ", slice (1, 5) " + show(args.getArray(1, 5)));
    // Writing at index 4 of a three-element list pads index 3 with null, so the list prints as a b
    // c null a.
    args.setElement(args.getElement(0), 4);
    System.out.println("3./4. after setElement(element 0, 4): " + show((ARRAY) args.toDatum(null)));
    System.out.println("5. " + args.getBaseType() + " " + args.getBaseTypeName() + " " + args.getDescriptor().getName());

    ODCIColInfoList cols = (ODCIColInfoList) ODCIColInfoList.getORADataFactory()
      .create(handOver("SYS.ODCICOLINFOLIST", "SYS.ODCICOLINFO", "x", "y"), Types.ARRAY);
    System.out.println("1./2. ODCIColInfoList: " + show(cols.getArray()) + ", slice (1, 5) " + show(cols.getArray(1, 5)));
    // getArray returns a separate array of [x, y], so writing it back from index 1 puts x at 1 and
    // y at a new index 2, giving x x y.
    cols.setArray(cols.getArray(), 1);
    System.out.println("3./4. after setArray(itself, 1): " + show((ARRAY) cols.toDatum(null)));
    System.out.println("5. " + cols.getBaseType() + " " + cols.getBaseTypeName() + " " + cols.getDescriptor().getName());

    ODCIObject[] objects = ((ODCIObjectList) ODCIObjectList.getORADataFactory()
      .create(handOver("SYS.ODCIOBJECTLIST", "SYS.ODCIOBJECT", "t1", "t2"), Types.ARRAY)).getArray();
    // A list built from Java objects has no descriptor until toDatum is called, so this prints
    // null.
    ODCIObjectList objs = new ODCIObjectList(new ODCIObject[] { objects[1] });
    System.out.println("3. new ODCIObjectList(element 1): " + show(objs.getArray()) + ", described as " + objs.getDescriptor());
    // The one-argument setArray replaces the single element with both t1 and t2.
    objs.setArray(objects);
    System.out.println("3./4. after setArray(both): " + show((ARRAY) objs.toDatum(null)));
    // After the toDatum above, the descriptor is set, so the base type name and the list name both
    // print.
    System.out.println("5. " + objs.getBaseType() + " " + objs.getBaseTypeName() + " " + objs.getDescriptor().getName());
  }
}
