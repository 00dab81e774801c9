// Stand-in for the database's JDBC driver class of this name: only what this project calls.
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;

public interface ORAData
{
  Datum toDatum(Connection c) throws SQLException;
}
