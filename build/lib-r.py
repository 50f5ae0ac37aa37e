"""Writes the R class of each library package: the symbols its AAR's R.txt lists, with the ids that aapt gave them
in the app's R (argv: the app's R.java, the folder of unpacked AARs, the output source folder). A symbol that
build/older-res.py left out answers an id no resource has (an android: attribute of a styleable answers the
library's own attribute of that name where there is one)."""
import os, re, sys

app_r, aars, out = sys.argv[1:4]
text = open(app_r).read()
values = {}
for cls in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', text, re.S):
    for m in re.finditer(r'public static final int(\[\])? (\w+)\s*=\s*(\{.*?\}|[^;]+);', cls.group(2), re.S):
        values[(cls.group(1), m.group(2))] = m.group(3).strip()
for lib in sorted(os.listdir(aars)):
    rtxt = os.path.join(aars, lib, 'R.txt')
    manifest = os.path.join(aars, lib, 'AndroidManifest.xml')
    if not os.path.isfile(rtxt) or not os.path.getsize(rtxt):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    types = {}
    for line in open(rtxt):
        parts = line.split(None, 3)
        if len(parts) < 3:
            continue
        kind, type_, name = parts[:3]
        value = values.get((type_, name)) or values.get((type_, name.replace('_android_', '_')))
        if value is None:
            # left out of the resources for API 29: no resource has the id, no array has the index
            value = '{ }' if kind == 'int[]' else '-1' if type_ == 'styleable' else '0'
        types.setdefault(type_, []).append((kind, name, value))
    folder = os.path.join(out, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w') as f:
        f.write(f'package {package};\n\npublic final class R {{\n')
        for t, fields in types.items():
            f.write(f'  public static final class {t} {{\n')
            for kind, name, value in fields:
                f.write(f'    public static final {kind} {name} = {value};\n')
            f.write('  }\n')
        f.write('}\n')
