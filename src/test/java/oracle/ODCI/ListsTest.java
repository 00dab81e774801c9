/*
 * Tests the three collection list classes against the driver classes in stubs rather than a
 * database. Each input comes from handOver: an ARRAY whose STRUCT elements carry their own index
 * as their only attribute. Reading that attribute back through attribute() therefore shows which
 * position an element came from. The tests cover mapping from an ARRAY, reading elements and
 * slices, changing a list, and converting it back and describing it.
 */
package oracle.ODCI;

import static org.junit.Assert.*;

import java.sql.Types;
import oracle.sql.*;
import org.junit.Test;

public class ListsTest
{
  /**
   * Constructing these descriptors registers the three type names in ArrayDescriptor's static map.
   * createDescriptor throws SQLException for any name that was not registered this way.
   */
  static final ArrayDescriptor ARGS = new ArrayDescriptor("SYS.ODCIARGDESCLIST", "SYS.ODCIARGDESC");
  static final ArrayDescriptor COLS = new ArrayDescriptor("SYS.ODCICOLINFOLIST", "SYS.ODCICOLINFO");
  static final ArrayDescriptor OBJS = new ArrayDescriptor("SYS.ODCIOBJECTLIST", "SYS.ODCIOBJECT");

  /** The database's part: an ARRAY of n STRUCTs whose only attribute is their index. */
  static ARRAY handOver(ArrayDescriptor d, int n)
  {
    Datum[] structs = new Datum[n];
    // Index i as the only attribute lets assertions tell elements apart by position; for example,
    // element 2 of args(3) reads back as 2.
    for (int i = 0; i < n; i++) structs[i] = new STRUCT(d.getBaseName(), new Object[] { i });
    return new ARRAY(d, null, structs);
  }

  static ODCIArgDescList args(int n) throws Exception
  { return (ODCIArgDescList) ODCIArgDescList.getORADataFactory().create(handOver(ARGS, n), Types.ARRAY); }

  /**
   * Unwraps an element to its STRUCT and reads attribute 0, the index handOver stored. A null
   * element throws NullPointerException.
   */
  static Object attribute(ORAData e) throws Exception
  { return ((STRUCT) e.toDatum(null)).getAttributes()[0]; }

  @Test
  public void mapsCollectionThroughElementFactory() throws Exception
  {
    ARRAY a = handOver(ARGS, 2);
    ODCIArgDescList l = (ODCIArgDescList) ODCIArgDescList.getORADataFactory().create(a, Types.ARRAY);
    // assertSame checks that the element wrapper holds the very STRUCT from the ARRAY, not a copy.
    assertSame(a.getElements()[1], l.getElement(1).toDatum(null));
    ODCIColInfoList cols = (ODCIColInfoList) ODCIColInfoList.getORADataFactory().create(handOver(COLS, 1), Types.ARRAY);
    assertEquals(ODCIColInfo.class, cols.getElement(0).getClass());
    ODCIObjectList objs = (ODCIObjectList) ODCIObjectList.getORADataFactory().create(handOver(OBJS, 1), Types.ARRAY);
    assertEquals(ODCIObject.class, objs.getElement(0).getClass());
    // A null collection must map to null, not to an empty list.
    assertNull(ODCIArgDescList.getORADataFactory().create(null, Types.ARRAY));
  }

  @Test
  public void readsElementsAndSlices() throws Exception
  {
    ODCIArgDescList l = args(3);
    assertEquals(3, l.length());
    assertEquals(2, attribute(l.getArray()[2]));
    assertEquals(1, attribute(l.getElement(1)));
    // Starting at 1 and asking for 5 of 3 elements gives only indices 1 and 2. So the expected
    // length is 2 (3 - 1), and slice[1] is element 2.
    ODCIArgDesc[] slice = l.getArray(1, 5);
    assertEquals(2, slice.length);
    assertEquals(2, attribute(slice[1]));
    // Start 4 lies past the end (3 - 4 = -1), so the expected length is clamped to 0 rather than
    // the call throwing.
    assertEquals(0, l.getArray(4, 2).length);
  }

  @Test
  public void buildsAndChangesList() throws Exception
  {
    ODCIArgDesc[] e = args(3).getArray();
    ODCIArgDescList l = new ODCIArgDescList(new ODCIArgDesc[] { e[0] });
    // Start with [e0]. Writing e from index 2 gives [e0, null, e0, e1, e2], with index 1 padded.
    // setElement(e[2], 1) then fills that gap, which gives the expected array below.
    l.setArray(e, 2);
    l.setElement(e[2], 1);
    assertArrayEquals(new ODCIArgDesc[] { e[0], e[2], e[0], e[1], e[2] }, l.getArray());
    // The one-argument setArray replaces the whole contents instead of writing at an offset.
    l.setArray(e);
    assertArrayEquals(e, l.getArray());
  }

  @Test
  public void handsBackArrayOfOwnType() throws Exception
  {
    ARRAY given = handOver(ARGS, 2);
    ODCIArgDescList l = (ODCIArgDescList) ODCIArgDescList.getORADataFactory().create(given, Types.ARRAY);
    // Setting index 3 of a two-element list grows it to four and leaves index 2 null. Both empty
    // slots must come back as null Datums.
    l.setElement(null, 3);
    ARRAY a = (ARRAY) l.toDatum(null);
    assertEquals("SYS.ODCIARGDESCLIST", a.getSQLTypeName());
    assertArrayEquals(new Datum[] { given.getElements()[0], given.getElements()[1], null, null }, a.getElements());
    // Even new, empty lists must report their own collection type name.
    assertEquals("SYS.ODCICOLINFOLIST", ((ARRAY) new ODCIColInfoList().toDatum(null)).getSQLTypeName());
    assertEquals("SYS.ODCIOBJECTLIST", ((ARRAY) new ODCIObjectList().toDatum(null)).getSQLTypeName());
  }

  @Test
  public void describesList() throws Exception
  {
    ODCIArgDescList l = args(1);
    assertEquals(Types.STRUCT, l.getBaseType());
    assertEquals("SYS.ODCIARGDESC", l.getBaseTypeName());
    // The descriptor kept must be the registered ARGS instance itself.
    assertSame(ARGS, l.getDescriptor());
    ODCIObjectList objs = new ODCIObjectList();
    // A list built from Java objects has no descriptor yet, so toDatum is called first to give it
    // one to read the base type name from.
    objs.toDatum(null);
    assertEquals("SYS.ODCIOBJECT", objs.getBaseTypeName());
  }
}
